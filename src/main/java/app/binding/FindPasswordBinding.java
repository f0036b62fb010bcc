package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.obtenor.brimelix.widget.TimerButton;

/**
 * Binds 7 slots: the ConstraintLayout at 0, the top_title binding at 1 and five id'd views at 2 to
 * 6.
 */
public final class FindPasswordBinding extends FindPasswordBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        String[] includeLayoutNames = new String[]{"top_title"};
        // The arrays line up by position: slot 1 pairs with the top_title layout and its name.
        sIncludes.setIncludes(0, includeLayoutNames, new int[]{1}, new int[]{com.example.cat_eyes_lock.R.layout.top_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.phone_edt, 2);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.auth_code_edt, 3);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.get_auth_code_btn, 4);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.pwd_edt, 5);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.find_btn, 6);
    }


    /**
     * Every bit is set until the constructor's invalidateAll call replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public FindPasswordBinding(@Nullable DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    // Receives the views and included bindings mapped from the layout.
    private FindPasswordBinding(@Nullable DataBindingComponent bindingComponent, View view, Object[] objs) {
        // The casts follow the base parameter order (auth code, find, get code, phone, password,
        // title), not slot order.
        super(bindingComponent, view,
                (EditText) objs[3], (AppCompatButton) objs[6], (TimerButton) objs[4], (EditText) objs[2],
                (EditText) objs[5], (TitleBarBinding) objs[1]);

        ((ConstraintLayout) objs[0]).setTag(null);

        // invalidateAll below dereferences topTitleBinding with no check, so it must be present.
        if (topTitleBinding != null) {
            setContainedBinding(topTitleBinding);
        }

        view.setTag(com.example.cat_eyes_lock.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The lock covers only the flag write. The title bar's executePendingBindings is called after the lock is
     * released.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(topTitleBinding);
    }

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
     * 0x2 is 1 << 1, matching the one include. requestRebind runs after the title bar's invalidateAll.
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
