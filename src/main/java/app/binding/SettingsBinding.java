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
import androidx.databinding.b_2;

import com.example.cat_eyes_lock.R;

/**
 * A ScrollView root (slot 0) wraps a ConstraintLayout (slot 1) that hosts six includes in slots 2
 * to 7. Ids fill slots 8 to 18.
 */
public final class SettingsBinding extends BaseContentBinding {
    public static final ViewDataBinding.c includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // 19 slots = 2 layouts + 6 includes + 11 ids. This must equal the count passed to H0.
        ViewDataBinding.c layouts = new ViewDataBinding.c(19);
        includedLayouts = layouts;
        String[] layoutNames = {"top_title", "tv_bluetv_title", "tv_bluetv_title", "tv_bluetv_title", "tv_tv_title", "tv_tv_title"};
        // The first argument is 1 because the includes sit inside the slot-1 layout, not the root.
        // Slots 3 to 5 are tv_bluetv_title and slots 6 and 7 are tv_tv_title.
        layouts.a(1, new int[]{2, 3, 4, 5, 6, 7}, new int[]{R.layout.top_title, R.layout.tv_bluetv_title, R.layout.tv_bluetv_title, R.layout.tv_bluetv_title, R.layout.tv_tv_title, R.layout.tv_tv_title}, layoutNames);
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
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

    public SettingsBinding(b_2 component, View view) {
        this(component, view, ViewDataBinding.H0(component, view, 19, includedLayouts, viewIds));
    }

    private SettingsBinding(b_2 component, View view, Object[] views) {
        // Casts follow the layout names: slots 3 to 5 become BaseTextBinding and slots 6 and 7
        // become AbstractIconTitleBinding. Argument order follows the base constructor, not slot
        // order.
        super(component, view, (TextView) views[15], (TextView) views[13], (AbstractIconTitleBinding) views[7], (AbstractIconTitleBinding) views[6], (BaseTextBinding) views[3], (BaseTextBinding) views[4], (TextView) views[14], (AppCompatButton) views[18], (TitleBarBinding) views[2], (CardView) views[8], (ImageView) views[9], (TextView) views[17], (BaseTextBinding) views[5]);
        this.dirtyFlags = -1L;
        // Every include that is present gets this binding in O0. The order differs from B0 and F0,
        // but each include is set once.
        ViewDataBinding secondTvTitleBinding = this.secondTvTitle;
        if (secondTvTitleBinding != null) {
            secondTvTitleBinding.O0 = this;
        }
        ((ScrollView) views[0]).setTag(null);
        ((ConstraintLayout) views[1]).setTag(null);
        ViewDataBinding firstTvTitleBinding = this.firstTvTitle;
        if (firstTvTitleBinding != null) {
            firstTvTitleBinding.O0 = this;
        }
        ViewDataBinding firstBluetvTitleBinding = this.firstBluetvTitle;
        if (firstBluetvTitleBinding != null) {
            firstBluetvTitleBinding.O0 = this;
        }
        ViewDataBinding secondBluetvTitleBinding = this.secondBluetvTitle;
        if (secondBluetvTitleBinding != null) {
            secondBluetvTitleBinding.O0 = this;
        }
        ViewDataBinding topTitleBinding = this.topTitle;
        if (topTitleBinding != null) {
            topTitleBinding.O0 = this;
        }
        ViewDataBinding thirdBluetvTitleBinding = this.thirdBluetvTitle;
        if (thirdBluetvTitleBinding != null) {
            thirdBluetvTitleBinding.O0 = this;
        }
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        F0();
    }

    @Override
    public final void B0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.topTitle.C0();
        this.firstBluetvTitle.C0();
        this.secondBluetvTitle.C0();
        this.thirdBluetvTitle.C0();
        this.firstTvTitle.C0();
        this.secondTvTitle.C0();
    }

    @Override
    public final boolean E0() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock, then the includes in a fixed order, stopping
        // at the first dirty one.
        if (this.topTitle.E0() || this.firstBluetvTitle.E0() || this.secondBluetvTitle.E0() || this.thirdBluetvTitle.E0() || this.firstTvTitle.E0()) {
            return true;
        }
        return this.secondTvTitle.E0();
    }

    @Override
    public final void F0() {
        synchronized (this) {
            // 64 is 1 << 6, one shift per included binding.
            this.dirtyFlags = 64L;
        }
        // All six includes get F0 before I0 runs here.
        this.topTitle.F0();
        this.firstBluetvTitle.F0();
        this.secondBluetvTitle.F0();
        this.thirdBluetvTitle.F0();
        this.firstTvTitle.F0();
        this.secondTvTitle.F0();
        I0();
    }
}
