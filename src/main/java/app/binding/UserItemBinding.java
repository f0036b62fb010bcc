/*
 * Binds a list item layout whose LinearLayout root holds a user name text view and a check image.
 * Construction maps the view tree into a three-slot array, hands the two views to the base class,
 * tags the root with this binding and calls invalidateAll. That call sets the flag to 1 and asks
 * for a rebind. executeBindings only resets the flag, since the layout has no variables to apply.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.cat_eyes_lock.R;

public final class UserItemBinding extends ImageTextBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1;

    static {
        // Starts nonzero; invalidateAll sets it to 1 and executeBindings clears it.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slot 0 is the root, then user_name_tv in 1 and checked_img in 2, matching the 3 given to
        // mapBindings.
        sparseIntArray.put(R.id.user_name_tv, 1);
        viewsWithIds.put(R.id.checked_img, 2);
    }

    public UserItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewsWithIds));
    }

    private UserItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base constructor takes the image first, so slot 2 is passed before slot 1.
        super(bindingComponent, view, (ImageView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
