/*
 * Binds a step detail screen whose root includes the top_title layout. The public constructor maps
 * six slots, and the private one hands slot 1, the title binding, to the base class and links it
 * as a child. Rebinds clear this binding's dirty flag and forward to the title binding, and the
 * binding counts as pending if either side is dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class StepDetailBinding extends TopTitleBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Set to 2 by invalidateAll; executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        // top_title is included under the root (slot 0), and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"top_title"}, new int[]{1}, new int[]{com.example.cat_eyes_lock.R.layout.top_title});
        // img, line, tips_tv and step_tv take slots 2 to 5; no field keeps them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.img, 2);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.line, 3);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.tips_tv, 4);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.step_tv, 5);
    }

    public StepDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StepDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TitleBarBinding) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes the title binding a child of this one so they rebind together.
        if (this.topTitleBinding != null) {
            setContainedBinding(this.topTitleBinding);
        }
        root.setTag(com.example.cat_eyes_lock.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Forwarding keeps the included title in step with this layout.
        executeBindingsOn(this.topTitleBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.topTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The child is dirtied first, then one rebind is scheduled for both.
        this.topTitleBinding.invalidateAll();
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
