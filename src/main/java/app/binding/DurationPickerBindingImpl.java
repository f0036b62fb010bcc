/*
 * Builds the duration picker binding from an inflated root view. mapBindings walks the tree once
 * and fills an 11-slot array: slot 0 holds the root and slots 1 to 10 hold the views whose ids
 * appear in sViewsWithIds. The constructor casts those slots into the base fields, tags the root
 * with this binding and marks itself dirty. There are no variables or observed fields, so
 * mDirtyFlags only records whether a pass is due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class DurationPickerBindingImpl extends DurationPickerBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Each slot number here is an index the
     * private constructor reads, so a change here needs the matching cast changed too.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero from construction, so pending work is reported at once. invalidateAll then sets it
     * to 1 and executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.one_hours_tv, 1);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.three_hours_tv, 2);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.six_hours_tv, 3);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.twelve_hours_tv, 4);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.one_day_tv, 5);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.two_day_tv, 6);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.seven_day_tv, 7);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.ten_day_tv, 8);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.customize_tv, 9);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.cancel_btn, 10);
    }

    public DurationPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 covers the root at slot 0 plus the highest mapped slot, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private DurationPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[10], (TextView) bindings[9],
            (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[3],
            (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.example.cat_eyes_lock.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
