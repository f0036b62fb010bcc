/*
 * Binds the password screen's views from one mapBindings pass into a six-slot array: slot 0 is the
 * root ConstraintLayout, slot 1 the included top_title binding, and slots 2 to 5 the views found
 * by id. Its own dirtyFlags and the title's flags together decide hasPendingBindings;
 * invalidateAll marks both, and executeBindings clears its own flags and then runs the title's
 * pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.cat_eyes_lock.R;

public final class PasswordBinding extends AbstractPasswordBinding {
    public static final ViewDataBinding.IncludedLayouts includeLayouts;
    public static final SparseIntArray viewIds;
    static
    {
        // The size 6 must equal the count passed to mapBindings; setIncludes(0, ...) says the
        // top_title layout sits inside the view at slot 0 and its binding lands in slot 1.
        includeLayouts  = new ViewDataBinding.IncludedLayouts(6);
        String[] includedLayouts = {"top_title"};
        int[] includes = {1};
        int[] layouts = {R.layout.top_title};
        includeLayouts.setIncludes(0, includedLayouts, includes, layouts);
        viewIds  = new SparseIntArray();
        viewIds.put(R.id.connect_tips_tv, 2);
        viewIds.put(R.id.pwd_edt, 3);
        viewIds.put(R.id.pwd_tips_tv, 4);
        viewIds.put(R.id.ensure_btn, 5);
    }

    /**
     * Starts at -1, with all bits set, so pending is reported until executeBindings first clears
     * it; the constructor's invalidateAll then sets it to 2.
     */
    public long dirtyFlags  = -1L;

    public PasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includeLayouts, viewIds));
    }

    private PasswordBinding(DataBindingComponent bindingComponent, View root, Object[] owner) {
        // Slots are passed in the order the super constructor expects: 2 is the tips text, 5 the
        // button, 3 the edit field and 1 the title binding.
        super(bindingComponent, root, (TextView) owner[2], (AppCompatButton) owner[5], (EditText) owner[3], (TitleBarBinding) owner[1]);
        TextView pwdTipsValue = (TextView) owner[4];
        ConstraintLayout mboundView0 = (ConstraintLayout) owner[0];
        mboundView0.setTag(null);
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
        // Checked outside the lock, so a title still waiting to rebind keeps the whole screen
        // pending even when dirtyFlags is 0.
        if(topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, including the title, and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        topTitle.invalidateAll();
        requestRebind();
    }

    // Clears the dirty flags and executes the included title binding.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
