package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.cat_eyes_lock.R;

public final class TipDialogBinding extends AbstractThreeTextBinding {

    public static final SparseIntArray viewIds;
    static
    {
        // Slots 1 to 4 are the indices the constructor casts from owner. Slot 0 is the root
        // layout, so the count passed to mapBindings is 5.
        viewIds  = new SparseIntArray();
        viewIds.put(R.id.title_tv, 1);
        viewIds.put(R.id.msg_tv, 2);
        viewIds.put(R.id.line, 3);
        viewIds.put(R.id.sure_tv, 4);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports pending until executeBindings first clears it.
     */
    public long dirtyFlags  = -1L;

    public TipDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private TipDialogBinding(DataBindingComponent bindingComponent, View root, Object[] owner) {
        super(bindingComponent, root, (TextView) owner[2], (TextView) owner[4], (TextView) owner[1]);
        View lineValue = (View) owner[3];
        LinearLayout mboundView0 = (LinearLayout) owner[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // True while changes are pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    // Marks everything dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // Clears the dirty flags; this layout has nothing to bind.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
