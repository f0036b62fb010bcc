/*
 * Binds the change-phone layout: the public constructor maps the view tree into 12 slots, and the
 * private one passes slots 1 to 7 and 11 (the title binding, the old and new phone and code
 * inputs, their timer buttons and the modify button) to the base constructor. It then links the
 * title binding, registers itself on the root and marks itself dirty. Rebinds only clear the flags
 * and forward to the title binding, since there are no variables or observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtenor.brimelix.widget.TimerButton;

public final class ChangePhoneBinding extends VerifyCodeBaseBinding  {

    /**
     * Tells mapBindings that the root (slot 0) includes the top_title layout, whose binding lands
     * in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 11 so mapBindings can place each view by its id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; it starts at -1, then the constructor's invalidateAll
     * sets it to 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"top_title"}, new int[]{1}, new int[]{com.example.cat_eyes_lock.R.layout.top_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.old_phone_edt, 2);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.old_auth_code_edt, 3);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.old_get_auth_code_btn, 4);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.new_phone_edt, 5);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.new_auth_code_edt, 6);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.new_get_auth_code_btn, 7);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.declaration_cb, 8);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.license_tv, 9);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.privacy_policy_tv, 10);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.modify_btn, 11);
    }

    public ChangePhoneBinding(DataBindingComponent bindingComponent, View root) {
        // bindings[0] is the root, [1] the title binding and [2] to [11] the id views, so size 12
        // covers indices 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ChangePhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatButton) bindings[11]
                , (EditText) bindings[6]
                , (TimerButton) bindings[7]
                , (EditText) bindings[5]
                , (EditText) bindings[3]
                , (TimerButton) bindings[4]
                , (EditText) bindings[2]
                , (TitleBarBinding) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the title binding as a child so its rebinds run through this one.
        if (this.topTitleBinding != null) {
            setContainedBinding(this.topTitleBinding);
        }
        root.setTag(com.example.cat_eyes_lock.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the title binding's pending work after this binding's own flags are cleared.
        executeBindingsOn(this.topTitleBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested title binding can be dirty on its own, so it is checked too.
        if (this.topTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Dirties the title binding as well, then requestRebind schedules a pass that ends in
        // executeBindings.
        this.topTitleBinding.invalidateAll();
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
