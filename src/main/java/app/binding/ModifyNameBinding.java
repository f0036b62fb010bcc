/*
 * Binds a layout with two included layouts and two id'd views into a 5-slot array. The constructor
 * hands the button and both includes to the superclass, links the includes to this binding and
 * invalidates, so the instance starts out pending. Pending state is this binding's flag plus the
 * flag of each include. invalidateAll marks all three before requesting one rebind, and
 * executeBindings clears its own flag and then runs each include.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.example.cat_eyes_lock.R;

public final class ModifyNameBinding  extends AbstractModifyNameBinding {

    /**
     * Include table read by mapBindings and filled once in the static block below.
     */
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // 5 slots: the root at 0, top_title at 1 and tv_edt_title at 2, then the tips text at 3
        // and the button at 4.
        includes = new IncludedLayouts(5);
        String[] layouts = new String[]{"top_title", "tv_edt_title"};
        int[] indexes = new int[]{1, 2};
        int[] layoutIds = new int[]{R.layout.top_title, R.layout.tv_edt_title};
        // The leading 0 places both includes under the root. Positions pair up, so top_title goes
        // to slot 1 and tv_edt_title to slot 2.
        includes.setIncludes(0, layouts, indexes, layoutIds);
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tips_tv, 3);
        viewIds.put(R.id.ensure_btn, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 4.
     */
    public long dirtyFlags = -1L;

    public ModifyNameBinding(DataBindingComponent bindingComponent, View root) {
        // The count 5 is the highest slot (4) plus one; with a smaller count, bindings[4] would
        // throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    // bindings holds the views and included bindings at the indexes registered above
    private ModifyNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is button [4], edit include [2], title include [1]. The tips view
        // at 3 is not passed on.
        super(bindingComponent, root, (AppCompatButton)bindings[4],
                (TextEditBindingBase)bindings[2],
                (TitleBarBinding)bindings[1]);

        AppCompatButton ensureButton = (AppCompatButton)bindings[4];
        TextEditBindingBase editBinding = (TextEditBindingBase)bindings[2];
        TextView tipsView = (TextView)bindings[3];
        ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag((Object)null);
        // Both includes are linked back so their rebind requests reach this binding.
        if (this.tvTitle != null) {
            setContainedBinding(this.tvTitle);
        }
        if (this.topTitle != null) {
            setContainedBinding(this.topTitle);
        }
        // Stores this binding on the root under R.id.dataBinding so the library can find it from
        // the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // The includes are flushed after own flags are cleared: the title first, then the edit
        // include.
        executeBindingsOn(this.topTitle);
        executeBindingsOn(this.tvTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards only the own flag; both includes are queried after it is released.
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        if(this.topTitle.hasPendingBindings()) {
            return true;
        } else {
            // Returns true if the own flags or either include still has pending work.
            return this.tvTitle.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 4 is 1 << 2. A nonzero value marks this binding pending until executeBindings.
            this.dirtyFlags = 4L;
        }
        // The linked includes forward their rebind requests here, so one pass from this binding
        // covers all three invalidations.
        this.topTitle.invalidateAll();
        this.tvTitle.invalidateAll();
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
