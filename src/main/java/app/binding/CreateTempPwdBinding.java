/*
 * Builds this screen's binding. The static block places a title bar and three icon-title includes
 * in slots 1 to 4 under the root, plus three id'd views in slots 5 to 7. The public constructor
 * maps the root into that eight-slot array, and the private one passes the includes and the button
 * to AbstractCreateTempPwdBinding, registers the includes as contained and calls invalidateAll.
 * dirtyFlags, guarded by this object's lock, is set to one bit by invalidateAll and cleared by
 * executeBindings, which then executes each include in slot order.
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

public final class CreateTempPwdBinding extends AbstractCreateTempPwdBinding {
    public static final ViewDataBinding.IncludedLayouts includeLayouts;
    public static final SparseIntArray viewIds;
    static
    {
        includeLayouts  = new ViewDataBinding.IncludedLayouts(8);
        // Slots 1 to 4 are includes and slots 5 to 7 are plain views, so slots 0 to 7 give the
        // count 8. The three tv_tv_title entries share one layout.
        String[] includedLayouts = {"top_title", "tv_tv_title", "tv_tv_title", "tv_tv_title"};
        int[] includes = {1, 2, 3, 4};
        int[] layouts = {R.layout.top_title, R.layout.tv_tv_title, R.layout.tv_tv_title, R.layout.tv_tv_title};
        // Parent index 0 is the root ConstraintLayout. Names, slot numbers and layout ids pair up
        // by array position.
        includeLayouts.setIncludes(0, includedLayouts, includes, layouts);
        viewIds  = new SparseIntArray();
        // Slot 7 becomes the superclass button. Slots 5 and 6 are only cast in the constructor and
        // kept in no field.
        viewIds.put(R.id.show_pwd_tv, 5);
        viewIds.put(R.id.tips_tv, 6);
        viewIds.put(R.id.ensure_btn, 7);
    }

    /**
     * Nonzero from construction, so hasPendingBindings reports true even before invalidateAll
     * narrows it to 16.
     */
    public long dirtyFlags  = -1L;

    public CreateTempPwdBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 8 must match the IncludedLayouts size above, since the constructor reads
        // indices up to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includeLayouts, viewIds));
    }

    private CreateTempPwdBinding(DataBindingComponent bindingComponent, View root, Object[] owner) {
        // Include slots are passed in reverse: owner[4] becomes expireRow, owner[3] validTimeRow,
        // owner[2] useCountRow and owner[1] titleBar.
        super(bindingComponent, root, (AbstractIconTitleBinding) owner[4], (AbstractIconTitleBinding) owner[3], (AppCompatButton) owner[7], (AbstractIconTitleBinding) owner[2], (TitleBarBinding) owner[1]);
        // These are local casts only. They throw ClassCastException if show_pwd_tv or tips_tv is
        // not a TextView, and the values are then discarded.
        TextView showPwdValue = (TextView) owner[5];
        TextView tipsValue = (TextView) owner[6];
        if (expireRow != null) {
            setContainedBinding(expireRow);
        }
        if (validTimeRow != null) {
            setContainedBinding(validTimeRow);
        }
        ConstraintLayout mboundView0 = (ConstraintLayout) owner[0];
        // Clears the tag the layout placed on the root view once mapping is done. The root gets
        // this binding as its dataBinding tag below.
        mboundView0.setTag(null);
        if (useCountRow != null) {
            setContainedBinding(useCountRow);
        }
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }
        root.setTag(R.id.dataBinding, this);
        // Runs last, so every include field is registered before invalidateAll calls into each of
        // them without a null check.
        invalidateAll();
    }

    // True while this or any included binding has pending changes.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        // Includes are checked in slot order 1 to 4, after this lock is released, so only one lock
        // is held at a time.
        if(titleBar.hasPendingBindings()) {
            return true;
        }
        if(useCountRow.hasPendingBindings()) {
            return true;
        }
        if(validTimeRow.hasPendingBindings()) {
            return true;
        }
        if(expireRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, including the included bindings, and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16L is 1L << 4. Any nonzero value makes hasPendingBindings report pending, and each include is
            // marked separately below.
            dirtyFlags = 16L;
        }
        titleBar.invalidateAll();
        useCountRow.invalidateAll();
        validTimeRow.invalidateAll();
        expireRow.invalidateAll();
        // A single requestRebind after all four includes are marked lets one pass execute the
        // whole tree.
        requestRebind();
    }

    // Clears the dirty flags and executes the included bindings.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Reset before the includes run, so a flag set during their execution is kept for the
            // next pass.
            dirtyFlags = 0L;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(useCountRow);
        executeBindingsOn(validTimeRow);
        executeBindingsOn(expireRow);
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
