/*
 * Binds a layout of a label, an edit field and an end image, with no variables or expressions.
 * mapBindings fills a four-slot array from the id table, and the constructor hands slots 1 and 2
 * to the base class, tags the root with this binding and calls invalidateAll, so
 * hasPendingBindings reports true until executeBindings clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class TextEditBinding extends TextEditBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.left_tv, 1);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.right_edt, 2);
        // end_img fills slot 3, but the constructor passes only slots 1 and 2 on, so no field
        // keeps it.
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.end_img, 3);
    }


    public long mDirtyFlags = -1L;

    public TextEditBinding(@Nullable DataBindingComponent bindingComponent, View view) {
        // 4 covers the root at slot 0 and the three mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private TextEditBinding(@Nullable DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view, (TextView) objs[1], (EditText) objs[2]);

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
            // True from construction until the first executeBindings, since invalidateAll leaves
            // 0x1.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
