/*
 * Concrete binding for the account layout. Its static tables tell ViewDataBinding.mapBindings
 * where each view lands in a 19-slot array. The constructor casts those slots into the base class
 * fields, attaches the six included rows and marks everything dirty. It has no variables of its
 * own, so a rebind only clears its flag and then runs the six includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.cat_eyes_lock.R;

/**
 * A ScrollView root (slot 0) wraps a ConstraintLayout (slot 1) that hosts six includes in slots 2
 * to 7. Ids fill slots 8 to 18.
 */
public final class AccountBinding extends AbstractAccountBinding {
    /**
     * Built once in the static block; it records which slots hold included layouts and which
     * layout each one uses.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 8 to 18; mapBindings puts the view with each id into that slot.
     */
    public static final SparseIntArray viewIds;
    /**
     * Bit 6 (64) is the only flag this class sets itself, in invalidateAll. executeBindings resets
     * it to 0 and hasPendingBindings reads it, both under this object's lock.
     */
    public long dirtyFlags;

    static {
        // 19 slots = 2 layouts + 6 includes + 11 ids. This must equal the count passed to mapBindings.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(19);
        includedLayouts = layouts;
        String[] layoutNames = {"top_title", "tv_bluetv_title", "tv_bluetv_title", "tv_bluetv_title", "tv_tv_title", "tv_tv_title"};
        // The first argument is 1 because the includes sit inside the slot-1 layout, not the root.
        // Slots 3 to 5 are tv_bluetv_title and slots 6 and 7 are tv_tv_title.
        layouts.setIncludes(1, layoutNames, new int[]{2, 3, 4, 5, 6, 7}, new int[]{R.layout.top_title, R.layout.tv_bluetv_title, R.layout.tv_bluetv_title, R.layout.tv_bluetv_title, R.layout.tv_tv_title, R.layout.tv_tv_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // user_icon is the CardView and user_icon_inside_img the ImageView, as the casts in the
        // constructor show.
        sparseIntArray.put(R.id.user_icon, 8);
        viewIds.put(R.id.user_icon_inside_img, 9);
        viewIds.put(R.id.name_icon_tips_tv, 10);
        viewIds.put(R.id.phone_tips_tv, 11);
        viewIds.put(R.id.wechat_tips_tv, 12);
        viewIds.put(R.id.license_tv, 13);
        viewIds.put(R.id.privacy_policy_tv, 14);
        viewIds.put(R.id.about_us_tv, 15);
        viewIds.put(R.id.version_tips_tv, 16);
        viewIds.put(R.id.version_tv, 17);
        viewIds.put(R.id.sign_out_btn, 18);
    }

    public AccountBinding(DataBindingComponent component, View view) {
        // The public constructor fills the slot array first, so the private one receives every
        // view already found.
        this(component, view, ViewDataBinding.mapBindings(component, view, 19, includedLayouts, viewIds));
    }

    private AccountBinding(DataBindingComponent component, View view, Object[] views) {
        // Casts follow the layout names: slots 3 to 5 become BaseTextBinding and slots 6 and 7
        // become AbstractIconTitleBinding. Argument order follows the base constructor, not slot
        // order.
        super(component, view, (TextView) views[15], (TextView) views[13], (AbstractIconTitleBinding) views[7], (AbstractIconTitleBinding) views[6], (BaseTextBinding) views[3], (BaseTextBinding) views[4], (TextView) views[14], (AppCompatButton) views[18], (TitleBarBinding) views[2], (CardView) views[8], (ImageView) views[9], (TextView) views[17], (BaseTextBinding) views[5]);
        // -1 sets every bit. invalidateAll at the end of this constructor then replaces it with
        // 64.
        this.dirtyFlags = -1L;
        // Every include that is present gets this as its containing binding. The order differs from executeBindings and invalidateAll,
        // but each include is set once.
        if (this.logoffRow != null) {
            setContainedBinding(this.logoffRow);
        }
        ((ScrollView) views[0]).setTag(null);
        ((ConstraintLayout) views[1]).setTag(null);
        if (this.modifyPwdRow != null) {
            setContainedBinding(this.modifyPwdRow);
        }
        if (this.nameRow != null) {
            setContainedBinding(this.nameRow);
        }
        if (this.phoneRow != null) {
            setContainedBinding(this.phoneRow);
        }
        if (this.topTitleBinding != null) {
            setContainedBinding(this.topTitleBinding);
        }
        if (this.wechatRow != null) {
            setContainedBinding(this.wechatRow);
        }
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        // This runs last, after every include is attached, so the first rebind covers the rows and
        // the title bar.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the includes run, so a change raised while they execute
            // sets new bits and is not lost.
            this.dirtyFlags = 0L;
        }
        // There are no expressions of its own to evaluate, so the only work is to run each
        // include's pending bindings, title bar first.
        executeBindingsOn(this.topTitleBinding);
        executeBindingsOn(this.nameRow);
        executeBindingsOn(this.phoneRow);
        executeBindingsOn(this.wechatRow);
        executeBindingsOn(this.modifyPwdRow);
        executeBindingsOn(this.logoffRow);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock, then the includes in a fixed order, stopping
        // at the first dirty one.
        if (this.topTitleBinding.hasPendingBindings() || this.nameRow.hasPendingBindings() || this.phoneRow.hasPendingBindings() || this.wechatRow.hasPendingBindings() || this.modifyPwdRow.hasPendingBindings()) {
            return true;
        }
        // This line is reached only when none of the first five includes is dirty, so logoffRow
        // alone decides the result.
        return this.logoffRow.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is 1 << 6, one shift per included binding.
            this.dirtyFlags = 64L;
        }
        // All six includes get invalidateAll before requestRebind runs here.
        this.topTitleBinding.invalidateAll();
        this.nameRow.invalidateAll();
        this.phoneRow.invalidateAll();
        this.wechatRow.invalidateAll();
        this.modifyPwdRow.invalidateAll();
        this.logoffRow.invalidateAll();
        // The rebind is requested after the flag is set, so the scheduled pass sees 64 and the
        // includes' own invalidation.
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
