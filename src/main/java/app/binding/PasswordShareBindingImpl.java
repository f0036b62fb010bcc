/*
 * Builds the password share binding from an 8-slot array. Slot 0 is the root, slots 1 to 3 are
 * nested bindings inflated from top_title and two tv_tv_title includes, and slots 4 to 7 are views
 * found by id. The nested bindings are registered as contained. invalidateAll, executeBindings and
 * hasPendingBindings handle this binding's own mDirtyFlags first and then topTitle, useCountRow
 * and validTimeRow in that order.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class PasswordShareBindingImpl extends PasswordShareBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    static {
        // Sized to 8 slots, the same count passed to mapBindings below; the constructor reads slots 0
        // through 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Index 0 marks the root as holder of all three includes. The tv_tv_title layout is
        // inflated twice, into slots 2 and 3, giving two separate bindings.
        sIncludes.setIncludes(
            0, new String[] {"top_title", "tv_tv_title", "tv_tv_title"}
            , new int[] {1, 2, 3}
            , new int[] {com.example.cat_eyes_lock.R.layout.top_title
                , com.example.cat_eyes_lock.R.layout.tv_tv_title
                , com.example.cat_eyes_lock.R.layout.tv_tv_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.show_pwd_tv, 4);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.tips_tv, 5);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.copy_pwd_btn, 6);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.share_wechat_tv, 7);
    }

    public PasswordShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PasswordShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 both hold tv_tv_title bindings, so their positions in this call decide
        // which base field receives which row.
        super(bindingComponent, root, (AbstractIconTitleBinding) bindings[3], (AppCompatButton) bindings[6],
            (TextView) bindings[7], (TextView) bindings[4], (AbstractIconTitleBinding) bindings[2],
            (TitleBarBinding) bindings[1]);
        // the tips view is mapped but not kept by this binding
        TextView tipsTv = (TextView) bindings[5];
        // A contained binding forwards its rebind requests to this binding, so each nested row
        // updates in this binding's pass.
        if (this.validTimeRow != null) {
            setContainedBinding(this.validTimeRow);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.useCountRow != null) {
            setContainedBinding(this.useCountRow);
        }
        if (this.topTitle != null) {
            setContainedBinding(this.topTitle);
        }
        root.setTag(com.example.cat_eyes_lock.R.id.dataBinding, this);
        // Runs last, because invalidateAll dereferences the nested binding fields set above.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.topTitle);
        executeBindingsOn(this.useCountRow);
        executeBindingsOn(this.validTimeRow);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first nested binding with pending work, so later ones are not asked.
        if (this.topTitle.hasPendingBindings()) {
            return true;
        }
        if (this.useCountRow.hasPendingBindings()) {
            return true;
        }
        if (this.validTimeRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings report work until executeBindings resets
            // the flag to 0.
            mDirtyFlags = 8;
        }
        this.topTitle.invalidateAll();
        this.useCountRow.invalidateAll();
        this.validTimeRow.invalidateAll();
        // Runs after the nested invalidations, so the pass it schedules finds every nested binding
        // already marked.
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
