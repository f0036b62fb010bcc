/*
 * Builds the share form binding from a 9-slot array: the root at 0, the five included layouts at 1
 * to 5 as nested bindings, and three views found by id at 6 to 8. After casting the slots into the
 * base fields, the constructor registers each nested binding as contained, tags the root and calls
 * invalidateAll. invalidateAll, executeBindings and hasPendingBindings handle this binding's own
 * mDirtyFlags first, then topTitle, tvEdtTitle, endTimeRow, createTimeRow and statusRow in that
 * order.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ShareFormBindingImpl extends ShareFormBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    static {
        // Sized to 9 slots, the same count passed to mapBindings below; the constructor reads slots 0
        // through 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Root slot 0 holds all five includes. tv_tv_title is inflated three times, into slots 3,
        // 4 and 5, each as its own binding, while tv_edt_title fills slot 2.
        sIncludes.setIncludes(
            0, new String[] {"top_title", "tv_edt_title", "tv_tv_title", "tv_tv_title", "tv_tv_title"}
            , new int[] {1, 2, 3, 4, 5}
            , new int[] {com.example.cat_eyes_lock.R.layout.top_title, com.example.cat_eyes_lock.R.layout.tv_edt_title
                , com.example.cat_eyes_lock.R.layout.tv_tv_title, com.example.cat_eyes_lock.R.layout.tv_tv_title
                , com.example.cat_eyes_lock.R.layout.tv_tv_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.ensure_btn, 6);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.delete_row, 7);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.share_again_tv, 8);
    }

    public ShareFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ShareFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4 and 5 go to endTimeRow, createTimeRow and statusRow. delete_row at slot
        // 7 comes before ensure_btn at slot 6.
        super(bindingComponent, root, (AbstractIconTitleBinding) bindings[3], (AbstractIconTitleBinding) bindings[4],
            (AppCompatButton) bindings[7], (AppCompatButton) bindings[6], (TextEditBindingBase) bindings[2],
            (TextView) bindings[8], (AbstractIconTitleBinding) bindings[5], (TitleBarBinding) bindings[1]);
        // Linking a nested binding routes its rebind requests through this binding, so one pass
        // here updates it.
        if (this.endTimeRow != null) {
            setContainedBinding(this.endTimeRow);
        }
        if (this.createTimeRow != null) {
            setContainedBinding(this.createTimeRow);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.tvEdtTitle != null) {
            setContainedBinding(this.tvEdtTitle);
        }
        if (this.statusRow != null) {
            setContainedBinding(this.statusRow);
        }
        if (this.topTitle != null) {
            setContainedBinding(this.topTitle);
        }
        root.setTag(com.example.cat_eyes_lock.R.id.dataBinding, this);
        // Runs last, because invalidateAll dereferences all five nested binding fields.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The nested bindings run after mDirtyFlags is cleared, in the same order that
        // invalidateAll and hasPendingBindings use.
        executeBindingsOn(this.topTitle);
        executeBindingsOn(this.tvEdtTitle);
        executeBindingsOn(this.endTimeRow);
        executeBindingsOn(this.createTimeRow);
        executeBindingsOn(this.statusRow);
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
        if (this.tvEdtTitle.hasPendingBindings()) {
            return true;
        }
        if (this.endTimeRow.hasPendingBindings()) {
            return true;
        }
        if (this.createTimeRow.hasPendingBindings()) {
            return true;
        }
        if (this.statusRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 32 sets bit 5, the bit after the five local field slots, 0 to 4, given to the base
            // constructor. Any nonzero value reads as pending.
            mDirtyFlags = 32;
        }
        this.topTitle.invalidateAll();
        this.tvEdtTitle.invalidateAll();
        this.endTimeRow.invalidateAll();
        this.createTimeRow.invalidateAll();
        this.statusRow.invalidateAll();
        // Scheduled last, so the pass already finds all five nested bindings marked invalid.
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
