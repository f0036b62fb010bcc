package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.obtenor.brimelix.widget.TimerButton;

/**
 * Binds 10 slots: the ConstraintLayout at 0, the top_title binding at 1 and eight id'd views at 2
 * to 9.
 */
public final class RegisterBinding extends RegisterBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 10 equals the slot count passed with sIncludes in the constructor below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        String[] includeLayoutNames = new String[]{"top_title"};
        // The arrays line up by position: slot 1 pairs with the top_title layout and its name.
        sIncludes.setIncludes(0, includeLayoutNames, new int[]{1}, new int[]{com.example.cat_eyes_lock.R.layout.top_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.phone_edt, 2);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.auth_code_edt, 3);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.get_auth_code_btn, 4);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.pwd_edt, 5);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.declaration_cb, 6);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.license_tv, 7);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.privacy_policy_tv, 8);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.regist_btn, 9);
    }


    public long mDirtyFlags = -1L;

    public RegisterBinding(@Nullable DataBindingComponent bindingComponent, View view) {
        // 10 covers slots 0 to 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    // Receives the views and included bindings mapped from the layout.
    private RegisterBinding(@Nullable DataBindingComponent bindingComponent, View view, Object[] objs) {
        // The casts follow RegisterBindingBase's parameter order. For example, objs[3]
        // (auth_code_edt) comes first and objs[2] (phone_edt) comes fifth.
        super(bindingComponent, view,
                (EditText) objs[3], (CheckBox) objs[6], (TimerButton) objs[4], (TextView) objs[7],
                (EditText) objs[2], (TextView) objs[8], (EditText) objs[5], (AppCompatButton) objs[9],
                (TitleBarBinding) objs[1]);

        ((ConstraintLayout) objs[0]).setTag(null);

        // invalidateAll below calls topTitleBinding.invalidateAll() unchecked, so the title bar must be present.
        if (topTitleBinding != null) {
            setContainedBinding(topTitleBinding);
        }

        view.setTag(com.example.cat_eyes_lock.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(topTitleBinding);
    }

    /**
     * Returns true early on any flag of its own, skipping the title bar's hasPendingBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return topTitleBinding.hasPendingBindings();
    }

    /**
     * Uses 0x2 for one include, as the other single-include bindings do. requestRebind runs last.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        topTitleBinding.invalidateAll();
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
