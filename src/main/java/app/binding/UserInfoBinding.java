/*
 * Binds the user-info layout, which has no included layouts. View ids map to slots 1 to 14 of a
 * 15-entry array that mapBindings fills from the inflated root. The private constructor passes
 * seven views to the parent, among them the finger, pwd and card number texts and the sub-user
 * RecyclerView, and only type-checks the labels and the divider. A dirty-flag word guarded by the
 * instance lock marks a pending rebind between invalidateAll and executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cat_eyes_lock.R;

public final class UserInfoBinding extends AbstractUserInfoBinding {
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        viewIndexMap = new SparseIntArray();
        SparseIntArray viewIndexMap2 = viewIndexMap;
        viewIndexMap2.put(R.id.user_img, 1);
        viewIndexMap2.put(R.id.user_inside_img, 2);
        viewIndexMap2.put(R.id.user_name_tv, 3);
        viewIndexMap2.put(R.id.aging_tv, 4);
        viewIndexMap2.put(R.id.line, 5);
        viewIndexMap2.put(R.id.finger_tv, 6);
        viewIndexMap2.put(R.id.finger_num_tv, 7);
        viewIndexMap2.put(R.id.pwd_tv, 8);
        viewIndexMap2.put(R.id.pwd_num_tv, 9);
        viewIndexMap2.put(R.id.card_tv, 10);
        viewIndexMap2.put(R.id.card_num_tv, 11);
        viewIndexMap2.put(R.id.bt_tv, 12);
        viewIndexMap2.put(R.id.bt_num_tv, 13);
        viewIndexMap2.put(R.id.sub_user_rv, 14);
    }

    public UserInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The size 15 covers slot 0 for the root plus the 14 mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIndexMap));
    }

    private UserInfoBinding(Object _bindingComponent, View root, Object[] bindings) {
        // Slots 4, 11, 7, 9, 14, 2 and 3 hold the aging, card number, finger number, pwd number,
        // sub-user list, inside image and user name views, passed in the parent's parameter order.
        super(_bindingComponent, root, (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[9], (RecyclerView) bindings[14], (ImageView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        // Views without a field, cast only to check their types
        TextView textView = (TextView) bindings[13];
        TextView textView2 = (TextView) bindings[12];
        TextView textView3 = (TextView) bindings[10];
        TextView textView4 = (TextView) bindings[6];
        // The divider is only checked as a plain View.
        View view = (View) bindings[5];
        TextView textView5 = (TextView) bindings[8];
        CardView cardView = (CardView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The root tag lets the library return this binding from the root view; invalidateAll then
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
