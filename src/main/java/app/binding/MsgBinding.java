/*
 * Binds the message layout: slot 0 is the root LinearLayout, slot 1 the msg_icon view and slot 2
 * msg_tv, and only msg_tv reaches the base class field. With no variables, binding work only sets
 * and clears a dirty flag; the constructor registers the binding on the root and then calls
 * invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class MsgBinding extends AbstractMsgBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.msg_icon, 1);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.msg_tv, 2);
    }

    public MsgBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at index 0, plus indices 1 and 2 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MsgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registration under R.id.dataBinding lets the root view lead back to this binding.
        root.setTag(com.example.cat_eyes_lock.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 1 is nonzero, so hasPendingBindings reports true until executeBindings zeroes
            // it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = -1L;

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
