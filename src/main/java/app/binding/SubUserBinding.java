/*
 * Binds a user list item whose root holds a CardView, an inner image and a name text. A static
 * table maps those three ids to slots 1 to 3 of the array filled by mapBindings, with the root at
 * 0. The constructor passes the inner image and the name text to the base class. dirtyFlags,
 * guarded by this object's lock, is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.example.cat_eyes_lock.R;

/**
 * 成员列表子项
 */
public final class SubUserBinding extends UserItemBaseBinding {

    /**
     * Slot 1 holds the CardView, slot 2 the inner image and slot 3 the name text, so mapBindings
     * is asked for 4 slots.
     */
    public static final SparseIntArray includes = new SparseIntArray();
    static {
        includes.put(R.id.sub_user_img, 1);
        includes.put(R.id.sub_user_inside_img, 2);
        includes.put(R.id.sub_user_name_tv, 3);
    }

    /**
     * Any nonzero value means pending; the constructor's invalidateAll changes the initial -1 to
     * 1.
     */
    public long dirtyFlags = -1L;

    public SubUserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, includes));
    }

    // bindings holds the views at the indexes registered above
    private SubUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base-class userImg receives the inner image from slot 2, not the CardView at slot 1.
        super(bindingComponent, root, (ImageView)bindings[2],
                (TextView)bindings[3]);

        CardView userCard = (CardView)bindings[1];

        ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag((Object)null);
        // Lets code holding only the item's root view find this binding under the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound from data, so a rebind only clears the flag.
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
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        // Asks the library to schedule a rebind pass, which ends in executeBindings.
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
