/*
 * Binds the stay-detection layout. The static block records which slot of the binding array each
 * included layout and each id-tagged view fills. mapBindings then fills a seven-slot array from
 * the inflated root. The private constructor hands those slots to the superclass and links the
 * four included bindings back to this one. Refreshes flow downward: invalidateAll marks this
 * binding and every include dirty and requests a rebind, and executeBindings clears the own flag
 * and then runs each include. With no variables and no observed fields, a pass does nothing but
 * reach the includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.example.cat_eyes_lock.R;

/**
 * Binding for a layout with four included layouts at indexes 1–4 and two plain views at 5 and 6.
 * The root layout sits at index 0.
 */
public final class StayDetectionBinding extends AbstractStayDetectionBinding  {

    /**
     * Built once when the class loads and passed to mapBindings on every construction, so all
     * instances share one slot layout.
     */
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        includes =
                new IncludedLayouts(7);
        // layouts, indexes and layoutIds are parallel: entry i of each describes the same include.
        // tv_tv_title is included twice, at indexes 3 and 4.
        String[] layouts = new String[]{"top_title", "tv_switch_title", "tv_tv_title" ,"tv_tv_title"};
        int[] indexes = new int[]{1, 2, 3 ,4};
        int[] layoutIds = new int[]{R.layout.top_title, R.layout.tv_switch_title,R.layout.tv_tv_title ,R.layout.tv_tv_title};
        // The first argument is slot 0, the view that contains these includes, so all four sit
        // directly inside the root layout.
        includes.setIncludes(0, layouts, indexes, layoutIds);
        viewIds = new SparseIntArray();
        // View indexes continue after the includes, so 5 and 6 stay below the count of 7.
        viewIds.put(R.id.connect_tips_tv, 5);
        viewIds.put(R.id.ensure_btn, 6);
    }

    /**
     * -1 sets every bit, so the binding counts as pending from the moment it exists; the
     * constructor's invalidateAll then replaces it with 16.
     */
    public long dirtyFlags = -1L;

    public StayDetectionBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0, includes at 1–4 and views at 5–6. This must match the
        // IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    // bindings holds the views and included bindings at the indexes registered above
    private StayDetectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is [5], [3], [6], [2], [4], [1], not index order. The two
        // tv_tv_title bindings share a type, so swapping 3 and 4 still compiles.
        super(bindingComponent, root, (TextView)bindings[5],
                (AbstractIconTitleBinding)bindings[3],
                (AppCompatButton)bindings[6],
                (AbstractSwitchItemBinding)bindings[2],
                (AbstractIconTitleBinding)bindings[4],
                (TitleBarBinding)bindings[1]
        );

        // mapBindings always puts the inflated root in slot 0, so this cast holds only while the
        // layout's root element is a ConstraintLayout.
        ConstraintLayout cl = (ConstraintLayout)bindings[0];
        // Each included binding is pointed back at this one so that its rebind requests go through
        // the parent.
        if (this.leftTitle != null) {
            setContainedBinding(this.leftTitle);
        }
        // Clears the root's plain tag; the binding is stored under the separate R.id.dataBinding
        // key below, so the two never collide.
        cl.setTag((Object)null);
        if (this.middleBlock != null) {
            setContainedBinding(this.middleBlock);
        }
        if (this.rightTitle != null) {
            setContainedBinding(this.rightTitle);
        }
        if (this.topTitle != null) {
            setContainedBinding(this.topTitle);
        }
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is set, since it touches all four included bindings.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Own flags are cleared under the lock; the included bindings are flushed afterwards,
            // outside it.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.topTitle);
        executeBindingsOn(this.middleBlock);
        executeBindingsOn(this.leftTitle);
        executeBindingsOn(this.rightTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The includes are asked only when the own flag is already clear, in the order topTitle,
        // middleBlock, leftTitle, rightTitle, and the first pending one ends the search.
        if(this.topTitle.hasPendingBindings()) {
            return true;
        } else if(this.middleBlock.hasPendingBindings()) {
            return true;
        } else if(this.leftTitle.hasPendingBindings()) {
            return true;
        } else {
            return this.rightTitle.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is 1 << 4. Any nonzero value keeps hasPendingBindings true until executeBindings
            // resets it to 0.
            this.dirtyFlags = 16L;
        }
        // Each include marks itself dirty before requestRebind runs, so the scheduled pass finds
        // work in all four includes and not only in this binding.
        this.topTitle.invalidateAll();
        this.middleBlock.invalidateAll();
        this.leftTitle.invalidateAll();
        this.rightTitle.invalidateAll();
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
