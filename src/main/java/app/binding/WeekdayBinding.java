/*
 * Binds the weekday picker layout: a title bar, seven day rows that reuse one row layout, and a
 * confirm button. The static tables map these into ten slots, which mapBindings fills from the
 * root. The constructor passes the slots to the superclass in the order of its fields and links
 * each include back to this binding. invalidateAll, hasPendingBindings and executeBindings each
 * walk all eight includes after handling the own flag, so all three must list the same includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a ConstraintLayout root with one top_title include, seven tv_tv_title includes and
 * ensure_btn.
 */
public final class WeekdayBinding extends AbstractWeekdayBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so the binding is pending from construction; the constructor's
     * invalidateAll then replaces it with 256.
     */
    public long mDirtyFlags = -1L;

    static {
        // The three include arrays are parallel and must be the same length. Entry i puts layout
        // includeLayouts[i] into slot includeIndexes[i]: slot 1 is top_title and slots 2-8 are
        // tv_tv_title.
        String[] includeNames = new String[]{"top_title","tv_tv_title","tv_tv_title","tv_tv_title","tv_tv_title","tv_tv_title","tv_tv_title","tv_tv_title"};
        int[] includeIndexes = new int[]{1, 2, 3, 4, 5, 6, 7, 8};
        int[] includeLayouts = new int[]{com.example.cat_eyes_lock.R.layout.top_title,
                                com.example.cat_eyes_lock.R.layout.tv_tv_title,
                                com.example.cat_eyes_lock.R.layout.tv_tv_title,
                                com.example.cat_eyes_lock.R.layout.tv_tv_title,
                                com.example.cat_eyes_lock.R.layout.tv_tv_title,
                                com.example.cat_eyes_lock.R.layout.tv_tv_title,
                                com.example.cat_eyes_lock.R.layout.tv_tv_title,
                                com.example.cat_eyes_lock.R.layout.tv_tv_title};


        // 10 slots: root 0, includes 1-8, ensure_btn 9. This must match the count given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 0 is the view that holds the includes, so all eight sit directly in the root
        // layout.
        sIncludes.setIncludes(0, includeNames, includeIndexes, includeLayouts);


        sViewsWithIds = new SparseIntArray();
        // ensure_btn takes slot 9, the last one, which is why the array holds ten slots.
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.ensure_btn, 9);
    }

    public WeekdayBinding(DataBindingComponent bindingComponent, View root) {
        // The count 10 passed here must equal the size given to IncludedLayouts, or slot 9 would
        // not be filled.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private WeekdayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Items are not in slot order. friRow is slot 6, monRow slot 2, satRow slot 7,
        // sunRow slot 8, thuRow slot 5, tueRow slot 3 and wedRow slot 4. Changing
        // either side changes which item a field names.
        super(bindingComponent, root, (AbstractIconTitleBinding) bindings[6]
                , (AbstractIconTitleBinding) bindings[2]
                , (AbstractIconTitleBinding) bindings[7]
                , (AbstractIconTitleBinding) bindings[8]
                , (AbstractIconTitleBinding) bindings[5]
                , (AbstractIconTitleBinding) bindings[3]
                , (AbstractIconTitleBinding) bindings[4]
                , (AppCompatButton) bindings[9]
                , (TitleBarBinding) bindings[1]
                );
        // Each include is linked to this binding so that its rebind requests go through the
        // parent.
        if (this.friRow != null) {
            setContainedBinding(this.friRow);
        }
        if (this.monRow != null) {
            setContainedBinding(this.monRow);
        }
        if (this.satRow != null) {
            setContainedBinding(this.satRow);
        }
        if (this.sunRow != null) {
            setContainedBinding(this.sunRow);
        }
        if (this.thuRow != null) {
            setContainedBinding(this.thuRow);
        }
        if (this.tueRow != null) {
            setContainedBinding(this.tueRow);
        }
        if (this.wedRow != null) {
            setContainedBinding(this.wedRow);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // topTitle is linked last, after the root tag is cleared; the result is the same, because
        // every include is linked before invalidateAll runs.
        if (this.topTitle != null) {
            setContainedBinding(this.topTitle);
        }
        // Stores this binding on its root view so it can be looked up from the view.
        root.setTag(com.example.cat_eyes_lock.R.id.dataBinding, this);
        // Runs only after all eight includes are linked, since it invalidates each of them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Own flags are cleared under the lock; the includes then run outside it, in the order
            // title, Monday to Sunday.
            this.mDirtyFlags = 0;
        }
        // Each of the eight includes is visited here. An added include must also be added to
        // hasPendingBindings and invalidateAll.
        executeBindingsOn(this.topTitle);
        executeBindingsOn(this.monRow);
        executeBindingsOn(this.tueRow);
        executeBindingsOn(this.wedRow);
        executeBindingsOn(this.thuRow);
        executeBindingsOn(this.friRow);
        executeBindingsOn(this.satRow);
        executeBindingsOn(this.sunRow);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Any one dirty include makes the whole binding pending, and the first hit returns.
        if (this.topTitle.hasPendingBindings()) {
            return true;
        }
        if (this.monRow.hasPendingBindings()) {
            return true;
        }
        if (this.tueRow.hasPendingBindings()) {
            return true;
        }
        if (this.wedRow.hasPendingBindings()) {
            return true;
        }
        if (this.thuRow.hasPendingBindings()) {
            return true;
        }
        if (this.friRow.hasPendingBindings()) {
            return true;
        }
        if (this.satRow.hasPendingBindings()) {
            return true;
        }
        if (this.sunRow.hasPendingBindings()) {
            return true;
        }
        // Reached only when the own flag is clear and none of the eight includes is pending.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 256L is bit 8 (1 << 8), just above bits 0-7, which belong to the base's eight
            // observable fields.
            this.mDirtyFlags = 256L;
        }
        // Every include is invalidated before requestRebind so that the scheduled pass finds all
        // of them dirty.
        this.topTitle.invalidateAll();
        this.monRow.invalidateAll();
        this.tueRow.invalidateAll();
        this.wedRow.invalidateAll();
        this.thuRow.invalidateAll();
        this.friRow.invalidateAll();
        this.satRow.invalidateAll();
        this.sunRow.invalidateAll();
        // One rebind request covers this binding and all eight includes marked above.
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
