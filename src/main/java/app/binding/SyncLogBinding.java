/*
 * Binds the sync log screen: mapBindings fills six slots from the root view, and the private
 * constructor casts slots 1 to 5 into the base class's title binding, texts and log list. It then
 * links the title binding as a child, registers on the root and marks itself dirty. Rebinds clear
 * the dirty flag and forward to the title binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SyncLogBinding extends AbstractSyncLogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Root slot 0 includes top_title, whose binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"top_title"}, new int[]{1}, new int[]{com.example.cat_eyes_lock.R.layout.top_title});
        // Slots 2 to 5 hold connect_tips_tv, sync_time_tv, sync_tv and log_elv; the constructor
        // reorders them to match the base parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.connect_tips_tv, 2);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.sync_time_tv, 3);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.sync_tv, 4);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.log_elv, 5);
    }

    public SyncLogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SyncLogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: tips 2, list 5, time 3,
        // sync 4, title 1.
        super(bindingComponent, root, (TextView) bindings[2]
                , (ExpandableListView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TitleBarBinding) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the title binding as contained, so its rebinds go through this one.
        if (this.topTitle != null) {
            setContainedBinding(this.topTitle);
        }
        root.setTag(com.example.cat_eyes_lock.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.topTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty title counts as pending even when this binding's own flags are 0.
        if (this.topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidating the child too makes the scheduled pass refresh the title bar.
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
