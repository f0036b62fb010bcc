/*
 * Concrete binding for a layout with a LinearLayout root and four card groups. A static table maps
 * 17 view ids to slots 1 to 17, mapBindings fills an 18-entry array, and the private constructor
 * passes four of those views to CardsBaseBinding. There are no variables or observed fields, so
 * rebinding is only dirtyFlags bookkeeping: invalidateAll sets the flag and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.cat_eyes_lock.R;

public final class CardsBinding extends CardsBaseBinding {
    /**
     * Slot 0 is left for the root. Most ids here, such as the images and tip texts, are found by
     * mapBindings but never kept in a field.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tips_tv, 1);
        viewIds.put(R.id.forever_cv, 2);
        viewIds.put(R.id.forever_cv_img, 3);
        viewIds.put(R.id.forever_cv_title_tv, 4);
        viewIds.put(R.id.forever_cv_tips_tv, 5);
        viewIds.put(R.id.period_cv, 6);
        viewIds.put(R.id.period_cv_img, 7);
        viewIds.put(R.id.period_cv_title_tv, 8);
        viewIds.put(R.id.period_cv_tips_tv, 9);
        viewIds.put(R.id.cycle_cv, 10);
        viewIds.put(R.id.cycle_cv_img, 11);
        viewIds.put(R.id.cycle_cv_title_tv, 12);
        viewIds.put(R.id.cycle_cv_tips_tv, 13);
        viewIds.put(R.id.belong_cv, 14);
        viewIds.put(R.id.belong_cv_img, 15);
        viewIds.put(R.id.belong_cv_title_tv, 16);
        viewIds.put(R.id.belong_cv_tips_tv, 17);
    }

    public CardsBinding(DataBindingComponent component, View view) {
        // 18 is the root plus the 17 mapped ids, so it must exceed the highest slot number. There
        // are no includes, so null is passed for them.
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, null, viewIds));
    }

    private CardsBinding(DataBindingComponent component, View view, Object[] views) {
        // Arguments follow the base constructor's order, not slot order: belong is slot 14, cycle
        // is 10, forever is 2 and period is 6.
        super(component, view, (ConstraintLayout) views[14], (ConstraintLayout) views[10], (ConstraintLayout) views[2], (ConstraintLayout) views[6]);
        // All bits are set until invalidateAll replaces this with 1.
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        // Storing this binding under R.id.dataBinding lets data binding lookups find it from the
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
            // 1 is 1 shifted left by the zero local field slots given to the base class.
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
