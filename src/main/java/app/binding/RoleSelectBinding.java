/*
 * Binds the role-selection layout, which has no included layouts. A static table maps view ids to
 * slots 1 to 13 of a 14-entry array, mapBindings fills that array from the inflated root, and the
 * private constructor passes three card layouts to the parent and only type-checks the rest. A
 * dirty-flag word guarded by the instance lock tracks a pending rebind: invalidateAll sets it, and
 * executeBindings clears it and does nothing else.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.example.cat_eyes_lock.R;

public final class RoleSelectBinding extends AbstractRoleSelectBinding {
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        viewIndexMap = new SparseIntArray();
        SparseIntArray viewIndexMap2 = viewIndexMap;
        viewIndexMap2.put(R.id.tips_tv, 1);
        viewIndexMap2.put(R.id.admin_cv, 2);
        viewIndexMap2.put(R.id.admin_cv_img, 3);
        viewIndexMap2.put(R.id.admin_cv_title_tv, 4);
        viewIndexMap2.put(R.id.admin_cv_tips_tv, 5);
        viewIndexMap2.put(R.id.super_simple_cv, 6);
        viewIndexMap2.put(R.id.super_simple_cv_img, 7);
        viewIndexMap2.put(R.id.super_simple_cv_title_tv, 8);
        viewIndexMap2.put(R.id.super_simple_cv_tips_tv, 9);
        viewIndexMap2.put(R.id.simple_cv, 10);
        viewIndexMap2.put(R.id.simple_cv_img, 11);
        viewIndexMap2.put(R.id.simple_cv_title_tv, 12);
        viewIndexMap2.put(R.id.simple_cv_tips_tv, 13);
    }

    public RoleSelectBinding(DataBindingComponent bindingComponent, View root) {
        // Null includes means no nested binding is created, so slot 0 is the root and the
        // remaining slots come from the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIndexMap));
    }

    private RoleSelectBinding(Object _bindingComponent, View root, Object[] bindings) {
        // The three layouts come from slots 2, 10 and 6, the admin, simple and super-simple cards,
        // in that order.
        super(_bindingComponent, root, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[6]);
        this.dirtyFlags = -1;
        // Views without a field, cast only to check their types
        TextView textView = (TextView) bindings[1];
        ImageView imageView = (ImageView) bindings[3];
        TextView textView2 = (TextView) bindings[4];
        TextView textView3 = (TextView) bindings[5];
        ImageView imageView2 = (ImageView) bindings[7];
        TextView textView4 = (TextView) bindings[8];
        TextView textView5 = (TextView) bindings[9];
        ImageView imageView3 = (ImageView) bindings[11];
        TextView textView6 = (TextView) bindings[12];
        TextView textView7 = (TextView) bindings[13];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag and schedules the first rebind once the root is tagged with this binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag value means a rebind is still pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty; executeBindings resets it to zero.
            this.dirtyFlags = 1;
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
