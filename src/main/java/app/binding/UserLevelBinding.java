/*
 * Binds the user-level layout: one title-bar include and three text views, mapped into five slots
 * by the static tables and handed to UserLevelBindingBase. The constructor links the title include
 * so that its rebind requests go through this binding, stores the binding on the root view and
 * marks everything dirty. executeBindings and hasPendingBindings follow the same two-step order:
 * first this binding's own flag under the lock, then the title include. There are no variables or
 * observed fields, so a pass only refreshes the include.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.example.cat_eyes_lock.R;

public final class UserLevelBinding  extends UserLevelBindingBase {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // 5 slots: the root at 0, the title include at 1 and three text views at 2–4.
        includes = new IncludedLayouts(5);
        String[] layouts = new String[]{"top_title"};
        int[] indexes = new int[]{1};
        int[] layoutIds = new int[]{R.layout.top_title};
        // Slot 0 is the view that holds the include, so the title sits directly in the root
        // layout.
        includes.setIncludes(0, layouts, indexes, layoutIds);
        viewIds = new SparseIntArray();
        viewIds.put(R.id.admin_cv, 2);
        // super_simple_cv is registered at 3 and simple_cv at 4.
        viewIds.put(R.id.super_simple_cv, 3);
        viewIds.put(R.id.simple_cv, 4);
    }

    /**
     * Starts with all bits set, so the binding is pending until a pass runs; invalidateAll in the
     * constructor narrows it to 2.
     */
    public long dirtyFlags = -1L;

    public UserLevelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    // bindings holds the views and included bindings at the indexes registered above
    private UserLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is admin, simple, super simple, so the indexes go 2, 4, 3. Swapping
        // them would bind the two texts to the wrong fields.
        super(bindingComponent, root, (TextView)bindings[2],
                (TextView)bindings[4],
                (TextView)bindings[3],
                (TitleBarBinding)bindings[1]);

        TextView adminView = (TextView)bindings[2];
        TextView simpleView = (TextView)bindings[4];
        TextView superSimpleView = (TextView)bindings[3];
        ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        // Clears the root's plain tag before the binding is stored under R.id.dataBinding.
        rootLayout.setTag((Object)null);
        if (this.topTitleBinding != null) {
            // Links the title include back so its rebind requests reach this binding.
            setContainedBinding(this.topTitleBinding);
        }
        // Lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(R.id.dataBinding, this);
        // Runs only after the title include is linked, so its invalidation travels through a
        // contained binding and ends in one requestRebind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // The own flag is cleared before the include runs; the include's bindings execute outside
        // the lock.
        executeBindingsOn(this.topTitleBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        // With the own flag clear, only the title include can keep this binding pending.
        if(this.topTitleBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 2 is 1 << 1. A nonzero value marks the binding pending until executeBindings resets
            // it.
            this.dirtyFlags = 2L;
        }
        // The include is invalidated first, so the rebind that follows covers it too.
        this.topTitleBinding.invalidateAll();
        this.requestRebind();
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
