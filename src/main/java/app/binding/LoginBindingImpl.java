/*
 * Builds the login binding from an inflated root. mapBindings fills an 11-slot array from
 * sViewsWithIds, and the private constructor casts slots 2 to 10 into the base fields in parameter
 * order. For example, slot 6, declaration_cb, becomes the first argument, declarationCb. Without
 * variables or observed fields, the dirty flag only marks a due pass: invalidateAll sets it to 1
 * and schedules one, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class LoginBindingImpl extends LoginBinding  {

    /**
     * Each slot number here is the index the private constructor casts. Changing one means
     * changing the cast that reads it.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.title_tv, 1);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.regist_tv, 2);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.phone_edt, 3);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.pwd_edt, 4);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.forget_pwd_tv, 5);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.declaration_cb, 6);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.license_tv, 7);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.privacy_policy_tv, 8);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.phone_auth_code_loging_tv, 9);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.login_btn, 10);
    }

    public LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0 and the ten mapped ids at 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[6], (TextView) bindings[5], (TextView) bindings[7],
            (AppCompatButton) bindings[10], (TextView) bindings[9], (EditText) bindings[3],
            (TextView) bindings[8], (EditText) bindings[4], (TextView) bindings[2]);
        // the title view is mapped but not kept by this binding
        TextView titleTv = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This keyed tag lets the data binding library find the existing binding for this root
        // view.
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
