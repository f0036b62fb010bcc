/*
 * Binds a week list row: mapBindings fills three slots, week_name_tv at 1 and checked_img at 2,
 * and the private constructor passes them to the base class in the opposite order, image first. No
 * variables exist, so binding work sets and clears a dirty flag; the constructor registers this
 * binding on the root and calls invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class WeekItemBinding extends AbstractWeekItemBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.week_name_tv, 1);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.checked_img, 2);
    }

    public WeekItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private WeekItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is image then text, so slot 2 comes before slot 1.
        super(bindingComponent, root, (ImageView) bindings[2]
                , (TextView) bindings[1]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so DataBindingUtil.getBinding on the row view returns this
        // instance.
        root.setTag(com.example.cat_eyes_lock.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero flags make hasPendingBindings true until the scheduled executeBindings sets
            // them to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = -1L;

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
