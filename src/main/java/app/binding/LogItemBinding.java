/*
 * Binds a log item layout that has no variables. The static id table tells mapBindings where to
 * place key_img and key_name_tv. The constructor passes key_name_tv up, registers this binding on
 * the root and ends in invalidateAll. After that, the dirty-flag methods only track whether a
 * binding pass is still pending, and executeBindings clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.cat_eyes_lock.R;

/**
 * The root is slot 0, key_img slot 1 and key_name_tv slot 2. Only key_name_tv is passed to the
 * base class.
 */
public final class LogItemBinding extends LogItemBaseBinding {
    /**
     * Maps view ids to slots in the array that mapBindings returns; slot 0 is left for the root.
     */
    public static final SparseIntArray viewIds;
    /**
     * The three dirty-flag methods below read and write this under synchronized(this).
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.key_img, 1);
        viewIds.put(R.id.key_name_tv, 2);
    }

    public LogItemBinding(DataBindingComponent component, View view) {
        // 3 slots: the root plus two ids. This must grow if an id is added to viewIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private LogItemBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, (TextView) views[2]);
        // All bits are set until invalidateAll replaces this with 1.
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets the library look it up again from the
        // root view.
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
