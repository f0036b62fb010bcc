package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

/**
 * Binds 17 slots: the ScrollView at 0, the ConstraintLayout at 1, eleven included bindings at 2 to
 * 12 and four id'd views at 13 to 16.
 */
public final class ConnectTipsBinding extends BaseMainBinding  {

    @Nullable
    public static final ViewDataBinding.c sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.c(17);
        // These names line up by position with the two arrays below. Slot 2 is top_title, 3 and 4
        // are tv_edt_title, and 5 to 12 are tv_tv_title.
        String[] includeLayoutNames = new String[]{"top_title", "tv_edt_title", "tv_edt_title", "tv_tv_title", "tv_tv_title", "tv_tv_title", "tv_tv_title", "tv_tv_title", "tv_tv_title", "tv_tv_title", "tv_tv_title"};
        sIncludes.a(1, new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
                new int[]{com.example.cat_eyes_lock.R.layout.top_title, com.example.cat_eyes_lock.R.layout.tv_edt_title, com.example.cat_eyes_lock.R.layout.tv_edt_title, com.example.cat_eyes_lock.R.layout.tv_tv_title, com.example.cat_eyes_lock.R.layout.tv_tv_title, com.example.cat_eyes_lock.R.layout.tv_tv_title, com.example.cat_eyes_lock.R.layout.tv_tv_title, com.example.cat_eyes_lock.R.layout.tv_tv_title, com.example.cat_eyes_lock.R.layout.tv_tv_title, com.example.cat_eyes_lock.R.layout.tv_tv_title, com.example.cat_eyes_lock.R.layout.tv_tv_title},
                includeLayoutNames);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.connect_tips_tv, 13);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.tips_tv, 14);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.ensure_btn, 15);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.delete_btn, 16);
    }


    /**
     * Starts with every bit set. The F0 call at the end of the constructor replaces it.
     */
    public long mDirtyFlags = -1L;

    public ConnectTipsBinding(@Nullable b_2 b_, View view) {
        // 17 covers slots 0 to 16, and 16 is the highest index read from objs below.
        this(b_, view, ViewDataBinding.H0(b_, view, 17, sIncludes, sViewsWithIds));
    }

    // Receives the views and included bindings mapped from the layout.
    private ConnectTipsBinding(@Nullable b_2 b_, View view, Object[] objs) {
        // The casts follow the base constructor's parameter order, not slot order.
        super(b_, view,
                (TvTvTitleBinding) objs[7], (TextView) objs[13], (AppCompatButton) objs[16],
                (TvTvTitleBinding) objs[9], (AppCompatButton) objs[15], (TvTvTitleBinding) objs[6],
                (TextEditBindingBase) objs[3], (TextEditBindingBase) objs[4], (TvTvTitleBinding) objs[8],
                (TextView) objs[14], (TitleBarBinding) objs[2], (TvTvTitleBinding) objs[5],
                (TvTvTitleBinding) objs[10], (TvTvTitleBinding) objs[12], (TvTvTitleBinding) objs[11]);

        // F0, run at the end of this constructor, calls every included binding without a null
        // check. So all eleven must be present by then.
        if (infoRow3 != null) {
            infoRow3.O0 = this;
        }
        if (infoRow5 != null) {
            infoRow5.O0 = this;
        }
        if (infoRow2 != null) {
            infoRow2.O0 = this;
        }

        ((ScrollView) objs[0]).setTag(null);
        ((ConstraintLayout) objs[1]).setTag(null);

        if (editRow1 != null) {
            editRow1.O0 = this;
        }
        if (editRow2 != null) {
            editRow2.O0 = this;
        }
        if (infoRow4 != null) {
            infoRow4.O0 = this;
        }
        if (titleBinding != null) {
            titleBinding.O0 = this;
        }
        if (infoRow1 != null) {
            infoRow1.O0 = this;
        }
        if (infoRow6 != null) {
            infoRow6.O0 = this;
        }
        if (infoRow8 != null) {
            infoRow8.O0 = this;
        }
        if (infoRow7 != null) {
            infoRow7.O0 = this;
        }

        // Keeps this binding on the view passed in, where getTag(R.id.dataBinding) returns it.
        view.setTag(com.example.cat_eyes_lock.R.id.dataBinding, this);
        F0();
    }

    /**
     * The lock covers only the flag reset. C0 is then called on every included binding outside it.
     */
    @Override
    public final void B0() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        titleBinding.C0();
        editRow1.C0();
        editRow2.C0();
        infoRow1.C0();
        infoRow2.C0();
        infoRow3.C0();
        infoRow4.C0();
        infoRow5.C0();
        infoRow6.C0();
        infoRow7.C0();
        infoRow8.C0();
    }

    /**
     * Returns true as soon as this binding has any flag set. Otherwise the || chain stops at the
     * first included binding whose E0 returns true.
     */
    @Override
    public final boolean E0() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return titleBinding.E0()
                || editRow1.E0()
                || editRow2.E0()
                || infoRow1.E0()
                || infoRow2.E0()
                || infoRow3.E0()
                || infoRow4.E0()
                || infoRow5.E0()
                || infoRow6.E0()
                || infoRow7.E0()
                || infoRow8.E0();
    }

    /**
     * 0x800 is 1 << 11, and 11 is the number of included bindings. I0 runs only after every
     * include's F0.
     */
    @Override
    public final void F0() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        titleBinding.F0();
        editRow1.F0();
        editRow2.F0();
        infoRow1.F0();
        infoRow2.F0();
        infoRow3.F0();
        infoRow4.F0();
        infoRow5.F0();
        infoRow6.F0();
        infoRow7.F0();
        infoRow8.F0();
        I0();
    }

}
