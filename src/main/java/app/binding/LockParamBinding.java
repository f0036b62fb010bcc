/*
 * Maps a seven-slot layout into LockParamBindingBase. The static block lists a title bar and three
 * icon-title includes under the root, plus two id'd views, and the public constructor fills the
 * array once with mapBindings. The private constructor casts each slot into the base constructor's
 * parameter, links the includes as contained bindings, tags the root and ends with invalidateAll.
 * After that, invalidateAll, executeBindings and hasPendingBindings use dirtyFlags under this
 * object's lock and visit the four includes in one order: lockTimeRow, directionRow, torsionRow,
 * topTitle.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.cat_eyes_lock.R;

/**
 * Slots: 0 is the root, 1 top_title, 2 to 4 three tv_tv_title includes, and 5 and 6 views found by
 * id.
 */
public final class LockParamBinding extends LockParamBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * -1 counts as pending until executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    static {
        // Seven slots must match the 7 given to mapBindings, and the three tv_tv_title entries reuse one
        // layout.
        includes = new ViewDataBinding.IncludedLayouts(7);
        String[] layoutNames = new String[]{"top_title", "tv_tv_title", "tv_tv_title", "tv_tv_title"};
        // Parent index 0 is the root ConstraintLayout. Array position i pairs each name with slot
        // i+1 and its layout id.
        includes.setIncludes(0, layoutNames, new int[]{1, 2, 3, 4}, new int[]{R.layout.top_title, R.layout.tv_tv_title, R.layout.tv_tv_title, R.layout.tv_tv_title});
        viewsWithIds = new SparseIntArray();
        // connect_tips_tv in slot 5 becomes connectTipsTv, and ensure_btn in slot 6 becomes
        // ensureBtn.
        viewsWithIds.put(R.id.connect_tips_tv, 5);
        viewsWithIds.put(R.id.ensure_btn, 6);
    }

    public LockParamBinding(DataBindingComponent bindingComponent, View view) {
        // The mapped array is built before the superclass constructor can run, then handed to the
        // private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    private LockParamBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Indexes follow the static block, not the argument order; the three title items come from
        // slots 2, 3 and 4.
        super(bindingComponent, view, (TextView) bindings[5], (AbstractIconTitleBinding) bindings[3], (AppCompatButton) bindings[6], (AbstractIconTitleBinding) bindings[2], (TitleBarBinding) bindings[1], (AbstractIconTitleBinding) bindings[4]);
        // Each of the four included bindings gets this as its containing binding, and any that is null is skipped.
        if (this.torsionRow != null) {
            setContainedBinding(this.torsionRow);
        }
        if (this.directionRow != null) {
            setContainedBinding(this.directionRow);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.lockTimeRow != null) {
            setContainedBinding(this.lockTimeRow);
        }
        if (this.topTitle != null) {
            setContainedBinding(this.topTitle);
        }
        // Stores this binding on the passed view under R.id.dataBinding, so it can be fetched from
        // that view later.
        view.setTag(R.id.dataBinding, this);
        // This is the last step, because invalidateAll calls into all four include fields without
        // a null check.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if own flags are nonzero or any included binding reports pending; checking
            // stops at the first that does.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // For example, if only torsionRow is pending, lockTimeRow and directionRow are asked
        // first, then torsionRow returns true and topTitle is never queried.
        if (this.lockTimeRow.hasPendingBindings()) {
            return true;
        }
        if (this.directionRow.hasPendingBindings()) {
            return true;
        }
        if (this.torsionRow.hasPendingBindings()) {
            return true;
        }
        if (this.topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Own flag becomes 16, then each included binding is marked through its own invalidateAll before
            // requestRebind.
            this.dirtyFlags = 16;
        }
        // Each include's invalidateAll requests its own rebind. The contained-binding links set in
        // the constructor carry those requests to this binding.
        this.lockTimeRow.invalidateAll();
        this.directionRow.invalidateAll();
        this.torsionRow.invalidateAll();
        this.topTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears own flags before calling executePendingBindings on each included binding.
            this.dirtyFlags = 0;
        }
        // Runs each include's pending bindings in the same order invalidateAll marks them.
        executeBindingsOn(this.lockTimeRow);
        executeBindingsOn(this.directionRow);
        executeBindingsOn(this.torsionRow);
        executeBindingsOn(this.topTitle);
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
