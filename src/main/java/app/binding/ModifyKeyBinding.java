/*
 * Binds a layout holding three included layouts and eleven id'd views. The static tables give
 * mapBindings a 15-slot array, and the constructor casts the slots into the superclass parameter
 * order. It then links each include to this binding and ends with invalidateAll. Pending state is
 * this binding's own flag plus each include's: invalidateAll sets all four, hasPendingBindings
 * checks them in turn, and executeBindings clears its own flag before running each include. There
 * are no variables, so a pass does no view work of its own.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.cat_eyes_lock.R;

/**
 * Binding with three includes. Each of them counts toward pending state and is invalidated and
 * bound with this one.
 */
public final class ModifyKeyBinding extends AbstractModifyKeyBinding {
    /**
     * Shared by all instances and filled once in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        // 15 slots: root 0, includes 1–3, ids 4–14. Must equal the count given to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(15);
        String[] strArr = {"top_title", "tv_tv_title", "tv_edt_title"};
        // The first argument 0 puts the includes under the root slot. The three arrays pair by
        // position, so top_title lands in slot 1, tv_tv_title in slot 2 and tv_edt_title in slot
        // 3.
        includes.setIncludes(0, strArr, new int[]{1, 2, 3}, new int[]{R.layout.top_title, R.layout.tv_tv_title, R.layout.tv_edt_title});
        viewIndexMap = new SparseIntArray();
        SparseIntArray viewIndexMap2 = viewIndexMap;
        viewIndexMap2.put(R.id.connect_tips_tv, 4);
        viewIndexMap2.put(R.id.convenient_ll, 5);
        viewIndexMap2.put(R.id.left_hand_tv, 6);
        viewIndexMap2.put(R.id.right_hand_tv, 7);
        viewIndexMap2.put(R.id.separator_tv, 8);
        viewIndexMap2.put(R.id.thumb_finger_tv, 9);
        viewIndexMap2.put(R.id.fore_finger_tv, 10);
        viewIndexMap2.put(R.id.other_finger_tv, 11);
        viewIndexMap2.put(R.id.ensure_btn, 12);
        viewIndexMap2.put(R.id.retry_input_btn, 13);
        viewIndexMap2.put(R.id.delete_tv, 14);
    }

    public ModifyKeyBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 15 sets the array length, so reading bindings[14] in the private
        // constructor needs at least 15 here or it throws.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIndexMap));
    }

    private ModifyKeyBinding(Object _bindingComponent, View root, Object[] bindings) {
        // Fourteen views in superclass order. Slots 1, 2 and 3 are the includes, typed
        // TitleBarBinding, AbstractIconTitleBinding and TextEditBindingBase. A wrong slot for a
        // same-typed TextView still compiles.
        super(_bindingComponent, root, (TextView) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[14], (AppCompatButton) bindings[12], (TextView) bindings[10], (AbstractIconTitleBinding) bindings[2], (TextEditBindingBase) bindings[3], (TextView) bindings[6], (TextView) bindings[11], (AppCompatButton) bindings[13], (TextView) bindings[7], (TextView) bindings[9], (TitleBarBinding) bindings[1]);
        // All bits are set as a starting value, and invalidateAll at the end of the constructor
        // replaces it with 8.
        this.dirtyFlags = -1;
        // Link the included layouts to this binding
        // Each include is linked only when present, so a null include is skipped here.
        if (this.tvTitle != null) {
            // Once linked, the include sends its rebind requests to this binding instead of
            // scheduling its own pass.
            setContainedBinding(this.tvTitle);
        }
        if (this.tvEdtTitle != null) {
            setContainedBinding(this.tvEdtTitle);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.topTitle != null) {
            setContainedBinding(this.topTitle);
        }
        // Lets the library find this binding again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Own flags are cleared before the includes run, so an invalidateAll that arrives
            // while they run still leaves this binding pending.
            this.dirtyFlags = 0;
        }
        // Includes bind in a fixed order: top, tv, edt. This matches the order used by
        // invalidateAll and hasPendingBindings.
        executeBindingsOn(this.topTitle);
        executeBindingsOn(this.tvTitle);
        executeBindingsOn(this.tvEdtTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only the own flag is read under the lock; the includes are asked after it is
            // released.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The first pending include settles the answer, and the rest are not checked.
        if (this.topTitle.hasPendingBindings()) {
            return true;
        }
        if (this.tvTitle.hasPendingBindings()) {
            return true;
        }
        if (this.tvEdtTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is bit 3 alone (1 << 3).
            this.dirtyFlags = 8;
        }
        // Because the includes were linked with setContainedBinding, the rebind each of them
        // requests here is passed on to this binding.
        this.topTitle.invalidateAll();
        this.tvTitle.invalidateAll();
        this.tvEdtTitle.invalidateAll();
        // All three includes are marked dirty before the rebind is requested.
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
