/*
 * Binds a layout with a title, a list and an add button. A static table maps three view ids to
 * slots in the array that mapBindings fills from the inflated tree. The constructor takes the list
 * and the button from that array and passes them to the base class. The dirtyFlags field, guarded
 * by this object's lock, drives the rebind cycle: invalidateAll marks it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.example.cat_eyes_lock.R;

/**
 * 设备列表页面
 */
public final class LockListBinding  extends ListBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root layout, which is
     * why mapBindings is asked for 4 slots.
     */
    public static final SparseIntArray includes = new SparseIntArray();
    static {
        includes.put(R.id.title_tv, 1);
        includes.put(R.id.lock_lv, 2);
        includes.put(R.id.add_btn, 3);
    }

    /**
     * Only zero versus nonzero is read here; -1 marks the binding pending until the constructor's
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public LockListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, includes));
    }

    // bindings holds the views at the indexes registered above
    private LockListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the view with id add_btn lands in bindings[3] and the one with id lock_lv in
        // bindings[2], so each cast fails if the layout holds another view type there.
        super(bindingComponent, root, (AppCompatButton)bindings[3],
                (ListView)bindings[2]);

        AppCompatButton addButton = (AppCompatButton)bindings[3];
        ListView lockListView = (ListView)bindings[2];
        TextView titleView = (TextView)bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag((Object)null);
        // Stores this binding on the root under the dataBinding key, so code holding only the root
        // view can look it up.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * There are no binding expressions, so clearing the flag is all a rebind pass does.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps a flag set from another thread from being lost against a concurrent clear
        // in executeBindings.
        synchronized(this) {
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
