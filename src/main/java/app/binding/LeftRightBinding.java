/*
 * Binds a layout of one edit field and one text view that has no variables or expressions.
 * mapBindings uses the static id table to fill an array, the constructor passes two slots to the
 * base class and tags the root with this binding, and invalidateAll sets the dirty flag, which
 * executeBindings later clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class LeftRightBinding extends BaseTextBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 and 2 must match the objs slots the private constructor casts; slot 0 holds
        // the root, which the constructor casts to ConstraintLayout.
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.left_edt, 1);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.right_tv, 2);
    }


    public long mDirtyFlags = -1L;

    public LeftRightBinding(@Nullable DataBindingComponent bindingComponent, View view) {
        // 3 is the objs array size: the root plus the two ids in the table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private LeftRightBinding(@Nullable DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view, (TextView) objs[1], (TextView) objs[2]);

        ((ConstraintLayout) objs[0]).setTag(null);

        view.setTag(com.example.cat_eyes_lock.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 start value with this binding's single bit; it drops to 0 when the
            // rebind requested below reaches executeBindings.
            mDirtyFlags = 0x1L;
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
