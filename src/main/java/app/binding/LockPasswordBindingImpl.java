/*
 * Wires the lock password layout to its binding. mapBindings fills a 7-slot array, using sIncludes
 * for the top_title include at slot 1 and sViewsWithIds for slots 2 to 6. The nested topTitle is
 * registered as contained. invalidateAll, executeBindings and hasPendingBindings each handle this
 * binding's own mDirtyFlags first and then pass the call to topTitle, so a rebind of the screen
 * also rebinds it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class LockPasswordBindingImpl extends LockPasswordBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Index 0 marks the root as the view that holds the include. The top_title tag is inflated
        // with layout top_title into slot 1.
        sIncludes.setIncludes(
            0, new String[] {"top_title"}
            , new int[] {1}
            , new int[] {com.example.cat_eyes_lock.R.layout.top_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.connect_tips_tv, 2);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.lock_pwd_edt, 3);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.pwd_tips_tv, 4);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.ensure_btn, 5);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.tips_tv, 6);
    }

    public LockPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LockPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (AppCompatButton) bindings[5],
            (EditText) bindings[3], (TextView) bindings[6], (TitleBarBinding) bindings[1]);
        // the password tips view is mapped but not kept by this binding
        TextView pwdTipsTv = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.topTitle != null) {
            // Links the nested binding to this one, so its rebind requests go through this
            // binding's pass.
            setContainedBinding(this.topTitle);
        }
        root.setTag(com.example.cat_eyes_lock.R.id.dataBinding, this);
        // Runs last, because invalidateAll dereferences topTitle.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.topTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in topTitle counts as pending for the whole screen, even when this
        // binding's own flags are clear.
        if (this.topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 2 sets bit 1, the bit after the one local field slot given to the base constructor.
            // Any nonzero value reads as pending.
            mDirtyFlags = 2;
        }
        this.topTitle.invalidateAll();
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
