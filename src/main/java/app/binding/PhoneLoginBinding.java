/*
 * Binds a form layout with one included title bar and seven id'd views: two EditTexts, a
 * TimerButton, a CheckBox, two TextViews and a button. mapBindings fills a 9-slot array from the
 * static tables. The constructor casts the slots into the superclass parameter order, links the
 * title bar and invalidates. Pending state is this binding's flag plus the title bar's, and all
 * three dirty-flag methods consult both. There are no layout variables, so a binding pass only
 * clears flags and runs the title bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.cat_eyes_lock.R;
import com.obtenor.brimelix.widget.TimerButton;

public final class PhoneLoginBinding extends AbstractPhoneFormBinding {
    /**
     * Include table: the root holds top_title, and its binding goes to slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includeLayouts;
    public static final SparseIntArray viewIds;
    static
    {
        includeLayouts  = new ViewDataBinding.IncludedLayouts(9);
        // Include slot 1 must match the owner[1] cast to TitleBarBinding, so viewIds starts at 2.
        // Slots 0 to 8 give the count 9.
        String[] includedLayouts = {"top_title"};
        int[] includes = {1};
        int[] layouts = {R.layout.top_title};
        includeLayouts.setIncludes(0, includedLayouts, includes, layouts);
        viewIds  = new SparseIntArray();
        viewIds.put(R.id.phone_edt, 2);
        viewIds.put(R.id.auth_code_edt, 3);
        viewIds.put(R.id.get_auth_code_btn, 4);
        viewIds.put(R.id.declaration_cb, 5);
        viewIds.put(R.id.license_tv, 6);
        viewIds.put(R.id.privacy_policy_tv, 7);
        viewIds.put(R.id.login_btn, 8);
    }

    /**
     * Starts with all bits set. invalidateAll in the constructor replaces it with 2, and
     * executeBindings sets it to 0.
     */
    public long dirtyFlags  = -1L;

    public PhoneLoginBinding(DataBindingComponent bindingComponent, View root) {
        // With 9 slots, indexes 0 to 8 exist in owner; login_btn at slot 8 is the highest one
        // read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includeLayouts, viewIds));
    }

    private PhoneLoginBinding(DataBindingComponent bindingComponent, View root, Object[] owner) {
        // The arguments follow the superclass parameter order, not slot order. Each slot number
        // matches viewIds: owner[3] is auth_code_edt and owner[4] is the TimerButton.
        super(bindingComponent, root, (EditText) owner[3], (CheckBox) owner[5], (TimerButton) owner[4], (TextView) owner[6], (AppCompatButton) owner[8], (EditText) owner[2], (TextView) owner[7], (TitleBarBinding) owner[1]);
        ConstraintLayout mboundView0 = (ConstraintLayout) owner[0];
        mboundView0.setTag(null);
        // Linking sends the title bar's rebind requests to this binding.
        if (topTitle != null) {
            setContainedBinding(topTitle);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // True while this or the included title has pending changes.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        // The title is queried after this lock is released, so only one binding's lock is held at
        // a time.
        if(topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, including the title, and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report pending. The title is marked separately below.
            dirtyFlags = 2L;
        }
        // This runs outside the lock. The title bar's own request reaches this binding through the
        // containing link, and requestRebind below schedules the pass.
        topTitle.invalidateAll();
        requestRebind();
    }

    // Clears the dirty flags and executes the included title binding.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // This runs after the own flag is cleared, so an invalidateAll that arrives during the
        // title's pass keeps this binding pending.
        executeBindingsOn(topTitle);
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
