package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.cat_eyes_lock.R;

/**
 * No includes, so mapBindings gets null. The LinearLayout root is slot 0 and tv is slot 1.
 */
public final class TvTitleBinding extends TvTitleBaseBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tv, 1);
    }

    public TvTitleBinding(DataBindingComponent component, View view) {
        // 2 slots: the root and tv. This must grow if an id is added to viewIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIds));
    }

    private TvTitleBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, (TextView) views[1]);
        // All bits are set until invalidateAll, at the end of the constructor, replaces this with 1.
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is 1 << 0, as there are no included bindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    // No layout variables: every id is accepted and there is nothing to set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // No observable fields are registered, so a change never needs a rebind.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
