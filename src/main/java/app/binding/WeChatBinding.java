/*
 * Binds a layout that has nothing but its root view. mapBindings fills one slot, the constructor
 * clears the root's tag, stores the binding on the root and marks it dirty. A single flag bit
 * tracks whether a pass is pending; executeBindings clears it and has nothing else to bind.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.example.cat_eyes_lock.R;

/**
 * Binding with only a root view; nothing is included or looked up by id.
 */
public final class WeChatBinding extends WeChatBindingBase {
    /**
     * -1 sets every bit, so hasPendingBindings reports true from construction until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public WeChatBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 1 covers only the root, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    // bindings holds the root view at index 0
    private WeChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);

        ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        // Clears the root tag before the binding is stored under R.id.dataBinding.
        rootLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no includes or variables, so resetting the flag is the whole pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0 marks the binding pending. The constructor's call leaves it set until the
            // first executeBindings.
            this.dirtyFlags = 1L;
        }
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
