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
public final class TitleGridBinding extends AbstractTitleGridBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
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
        sIncludes.setIncludes(0, includeNames, includeIndexes, includeLayouts);


        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.ensure_btn, 9);
    }

    public TitleGridBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TitleGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Items are not in slot order. titleItem1 is slot 6, titleItem2 slot 2, titleItem3 slot 7,
        // titleItem4 slot 8, titleItem5 slot 5, titleItem6 slot 3 and titleItem7 slot 4. Changing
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
        if (this.titleItem1 != null) {
            setContainedBinding(this.titleItem1);
        }
        if (this.titleItem2 != null) {
            setContainedBinding(this.titleItem2);
        }
        if (this.titleItem3 != null) {
            setContainedBinding(this.titleItem3);
        }
        if (this.titleItem4 != null) {
            setContainedBinding(this.titleItem4);
        }
        if (this.titleItem5 != null) {
            setContainedBinding(this.titleItem5);
        }
        if (this.titleItem6 != null) {
            setContainedBinding(this.titleItem6);
        }
        if (this.titleItem7 != null) {
            setContainedBinding(this.titleItem7);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.topTitle != null) {
            setContainedBinding(this.topTitle);
        }
        // Stores this binding on its root view so it can be looked up from the view.
        root.setTag(com.example.cat_eyes_lock.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Each of the eight includes is visited here. An added include must also be added to
        // hasPendingBindings and invalidateAll.
        executeBindingsOn(this.topTitle);
        executeBindingsOn(this.titleItem2);
        executeBindingsOn(this.titleItem6);
        executeBindingsOn(this.titleItem7);
        executeBindingsOn(this.titleItem5);
        executeBindingsOn(this.titleItem1);
        executeBindingsOn(this.titleItem3);
        executeBindingsOn(this.titleItem4);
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
        if (this.titleItem2.hasPendingBindings()) {
            return true;
        }
        if (this.titleItem6.hasPendingBindings()) {
            return true;
        }
        if (this.titleItem7.hasPendingBindings()) {
            return true;
        }
        if (this.titleItem5.hasPendingBindings()) {
            return true;
        }
        if (this.titleItem1.hasPendingBindings()) {
            return true;
        }
        if (this.titleItem3.hasPendingBindings()) {
            return true;
        }
        if (this.titleItem4.hasPendingBindings()) {
            return true;
        }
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
        this.titleItem2.invalidateAll();
        this.titleItem6.invalidateAll();
        this.titleItem7.invalidateAll();
        this.titleItem5.invalidateAll();
        this.titleItem1.invalidateAll();
        this.titleItem3.invalidateAll();
        this.titleItem4.invalidateAll();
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
