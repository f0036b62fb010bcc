package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Binds 17 slots: the ScrollView at 0, the ConstraintLayout at 1, eleven included bindings at 2 to
 * 12 and four id'd views at 13 to 16.
 */
public final class ConnectTipsBinding extends BaseMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // These names line up by position with the two arrays below. Slot 2 is top_title, 3 and 4
        // are tv_edt_title, and 5 to 12 are tv_tv_title.
        String[] includeLayoutNames = new String[]{"top_title", "tv_edt_title", "tv_edt_title", "tv_tv_title", "tv_tv_title", "tv_tv_title", "tv_tv_title", "tv_tv_title", "tv_tv_title", "tv_tv_title", "tv_tv_title"};
        sIncludes.setIncludes(1, includeLayoutNames, new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
                new int[]{com.example.cat_eyes_lock.R.layout.top_title, com.example.cat_eyes_lock.R.layout.tv_edt_title, com.example.cat_eyes_lock.R.layout.tv_edt_title, com.example.cat_eyes_lock.R.layout.tv_tv_title, com.example.cat_eyes_lock.R.layout.tv_tv_title, com.example.cat_eyes_lock.R.layout.tv_tv_title, com.example.cat_eyes_lock.R.layout.tv_tv_title, com.example.cat_eyes_lock.R.layout.tv_tv_title, com.example.cat_eyes_lock.R.layout.tv_tv_title, com.example.cat_eyes_lock.R.layout.tv_tv_title, com.example.cat_eyes_lock.R.layout.tv_tv_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.connect_tips_tv, 13);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.tips_tv, 14);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.ensure_btn, 15);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.delete_btn, 16);
    }


    /**
     * Starts with every bit set. The invalidateAll call at the end of the constructor replaces it.
     */
    public long mDirtyFlags = -1L;

    // The base names the included rows includeA to includeJ and titleBar; the code below uses
    // these names for them.
    private final TitleBarBinding titleBinding = titleBar;
    private final TextEditBindingBase editRow1 = includeD;
    private final TextEditBindingBase editRow2 = includeE;
    private final AbstractIconTitleBinding infoRow1 = includeA;
    private final AbstractIconTitleBinding infoRow2 = includeB;
    private final AbstractIconTitleBinding infoRow3 = includeC;
    private final AbstractIconTitleBinding infoRow4 = includeF;
    private final AbstractIconTitleBinding infoRow5 = includeG;
    private final AbstractIconTitleBinding infoRow6 = includeH;
    private final AbstractIconTitleBinding infoRow7 = includeI;
    private final AbstractIconTitleBinding infoRow8 = includeJ;

    public ConnectTipsBinding(@Nullable DataBindingComponent b_, View view) {
        // 17 covers slots 0 to 16, and 16 is the highest index read from objs below.
        this(b_, view, ViewDataBinding.mapBindings(b_, view, 17, sIncludes, sViewsWithIds));
    }

    // Receives the views and included bindings mapped from the layout.
    private ConnectTipsBinding(@Nullable DataBindingComponent b_, View view, Object[] objs) {
        // The casts follow the base constructor's parameter order, not slot order.
        super(b_, view,
                (AbstractIconTitleBinding) objs[7], (TextView) objs[13], (AppCompatButton) objs[16],
                (AbstractIconTitleBinding) objs[9], (AppCompatButton) objs[15], (AbstractIconTitleBinding) objs[6],
                (TextEditBindingBase) objs[3], (TextEditBindingBase) objs[4], (AbstractIconTitleBinding) objs[8],
                (TitleBarBinding) objs[2], (AbstractIconTitleBinding) objs[5],
                (AbstractIconTitleBinding) objs[10], (AbstractIconTitleBinding) objs[12], (AbstractIconTitleBinding) objs[11]);

        // invalidateAll, run at the end of this constructor, calls every included binding without a null
        // check. So all eleven must be present by then.
        if (infoRow3 != null) {
            setContainedBinding(infoRow3);
        }
        if (infoRow5 != null) {
            setContainedBinding(infoRow5);
        }
        if (infoRow2 != null) {
            setContainedBinding(infoRow2);
        }

        ((ScrollView) objs[0]).setTag(null);
        ((ConstraintLayout) objs[1]).setTag(null);

        if (editRow1 != null) {
            setContainedBinding(editRow1);
        }
        if (editRow2 != null) {
            setContainedBinding(editRow2);
        }
        if (infoRow4 != null) {
            setContainedBinding(infoRow4);
        }
        if (titleBinding != null) {
            setContainedBinding(titleBinding);
        }
        if (infoRow1 != null) {
            setContainedBinding(infoRow1);
        }
        if (infoRow6 != null) {
            setContainedBinding(infoRow6);
        }
        if (infoRow8 != null) {
            setContainedBinding(infoRow8);
        }
        if (infoRow7 != null) {
            setContainedBinding(infoRow7);
        }

        // Keeps this binding on the view passed in, where getTag(R.id.dataBinding) returns it.
        view.setTag(com.example.cat_eyes_lock.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The lock covers only the flag reset. executePendingBindings is then called on every included binding outside it.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(titleBinding);
        executeBindingsOn(editRow1);
        executeBindingsOn(editRow2);
        executeBindingsOn(infoRow1);
        executeBindingsOn(infoRow2);
        executeBindingsOn(infoRow3);
        executeBindingsOn(infoRow4);
        executeBindingsOn(infoRow5);
        executeBindingsOn(infoRow6);
        executeBindingsOn(infoRow7);
        executeBindingsOn(infoRow8);
    }

    /**
     * Returns true as soon as this binding has any flag set. Otherwise the || chain stops at the
     * first included binding whose hasPendingBindings returns true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return titleBinding.hasPendingBindings()
                || editRow1.hasPendingBindings()
                || editRow2.hasPendingBindings()
                || infoRow1.hasPendingBindings()
                || infoRow2.hasPendingBindings()
                || infoRow3.hasPendingBindings()
                || infoRow4.hasPendingBindings()
                || infoRow5.hasPendingBindings()
                || infoRow6.hasPendingBindings()
                || infoRow7.hasPendingBindings()
                || infoRow8.hasPendingBindings();
    }

    /**
     * 0x800 is 1 << 11, and 11 is the number of included bindings. requestRebind runs only after every
     * include's invalidateAll.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        titleBinding.invalidateAll();
        editRow1.invalidateAll();
        editRow2.invalidateAll();
        infoRow1.invalidateAll();
        infoRow2.invalidateAll();
        infoRow3.invalidateAll();
        infoRow4.invalidateAll();
        infoRow5.invalidateAll();
        infoRow6.invalidateAll();
        infoRow7.invalidateAll();
        infoRow8.invalidateAll();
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
