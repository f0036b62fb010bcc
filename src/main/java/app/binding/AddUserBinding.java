/*
 * Connects this screen's layout, a ScrollView around a ConstraintLayout, to the fields declared in
 * AddUserBindingBase. The static block lists eleven includes (one title bar, two text-edit rows
 * and eight icon-title rows) and four id'd views. The public constructor maps them into a 17-slot
 * array, and the private one casts each slot into its base-class parameter, registers every
 * include as contained, tags the root and calls invalidateAll. After that, invalidateAll,
 * executeBindings and hasPendingBindings each visit all eleven includes. mDirtyFlags, guarded by
 * this object's lock, is the binding's only state of its own.
 */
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
public final class AddUserBinding extends AddUserBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // This size must equal the slot count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // These names line up by position with the two arrays below. Slot 2 is top_title, 3 and 4
        // are tv_edt_title, and 5 to 12 are tv_tv_title.
        String[] includeLayoutNames = new String[]{"top_title", "tv_edt_title", "tv_edt_title", "tv_tv_title", "tv_tv_title", "tv_tv_title", "tv_tv_title", "tv_tv_title", "tv_tv_title", "tv_tv_title", "tv_tv_title"};
        // Parent index 1 means the includes are looked up inside the ConstraintLayout, not the
        // ScrollView at slot 0. All three arrays must keep eleven entries in the same order.
        sIncludes.setIncludes(1, includeLayoutNames, new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
                new int[]{com.example.cat_eyes_lock.R.layout.top_title, com.example.cat_eyes_lock.R.layout.tv_edt_title, com.example.cat_eyes_lock.R.layout.tv_edt_title, com.example.cat_eyes_lock.R.layout.tv_tv_title, com.example.cat_eyes_lock.R.layout.tv_tv_title, com.example.cat_eyes_lock.R.layout.tv_tv_title, com.example.cat_eyes_lock.R.layout.tv_tv_title, com.example.cat_eyes_lock.R.layout.tv_tv_title, com.example.cat_eyes_lock.R.layout.tv_tv_title, com.example.cat_eyes_lock.R.layout.tv_tv_title, com.example.cat_eyes_lock.R.layout.tv_tv_title});
        // Ids map to the slots after the includes. The constructor passes slot 13
        // (connect_tips_tv) to the base field tipsText and slots 15 and 16 as the two buttons.
        // Slot 14 is mapped but passed nowhere.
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

    public AddUserBinding(@Nullable DataBindingComponent bindingComponent, View view) {
        // 17 covers slots 0 to 16, and 16 is the highest index read from objs below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    // Receives the views and included bindings mapped from the layout.
    private AddUserBinding(@Nullable DataBindingComponent bindingComponent, View view, Object[] objs) {
        // The casts follow the base constructor's parameter order, not slot order.
        super(bindingComponent, view,
                (AbstractIconTitleBinding) objs[7], (TextView) objs[13], (AppCompatButton) objs[16],
                (AbstractIconTitleBinding) objs[9], (AppCompatButton) objs[15], (AbstractIconTitleBinding) objs[6],
                (TextEditBindingBase) objs[3], (TextEditBindingBase) objs[4], (AbstractIconTitleBinding) objs[8],
                (TitleBarBinding) objs[2], (AbstractIconTitleBinding) objs[5],
                (AbstractIconTitleBinding) objs[10], (AbstractIconTitleBinding) objs[12], (AbstractIconTitleBinding) objs[11]);

        // invalidateAll, run at the end of this constructor, calls every included binding without a null
        // check. So all eleven must be present by then.
        if (roleRow != null) {
            setContainedBinding(roleRow);
        }
        if (userNumberRow != null) {
            setContainedBinding(userNumberRow);
        }
        if (endTimeRow != null) {
            setContainedBinding(endTimeRow);
        }

        ((ScrollView) objs[0]).setTag(null);
        ((ConstraintLayout) objs[1]).setTag(null);

        if (nicknameRow != null) {
            setContainedBinding(nicknameRow);
        }
        if (phoneRow != null) {
            setContainedBinding(phoneRow);
        }
        if (startTimeRow != null) {
            setContainedBinding(startTimeRow);
        }
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }
        if (agingRow != null) {
            setContainedBinding(agingRow);
        }
        if (cycleRow != null) {
            setContainedBinding(cycleRow);
        }
        if (dayStartTimeRow != null) {
            setContainedBinding(dayStartTimeRow);
        }
        if (dayEndTimeRow != null) {
            setContainedBinding(dayEndTimeRow);
        }

        // Keeps this binding on the view passed in, where getTag(R.id.dataBinding) returns it.
        view.setTag(com.example.cat_eyes_lock.R.id.dataBinding, this);
        // Called last, so the root tag and every containing-binding link are in place before the
        // first rebind is requested.
        invalidateAll();
    }

    /**
     * The lock covers only the flag reset. executePendingBindings is then called on every included binding outside it.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the includes run, so an invalidateAll that arrives while they execute
            // sets a flag that survives this pass.
            mDirtyFlags = 0L;
        }
        // The order here matches invalidateAll and hasPendingBindings. Each call runs that
        // include's pending bindings, so titleBar's views update first.
        executeBindingsOn(titleBar);
        executeBindingsOn(nicknameRow);
        executeBindingsOn(phoneRow);
        executeBindingsOn(agingRow);
        executeBindingsOn(endTimeRow);
        executeBindingsOn(roleRow);
        executeBindingsOn(startTimeRow);
        executeBindingsOn(userNumberRow);
        executeBindingsOn(cycleRow);
        executeBindingsOn(dayEndTimeRow);
        executeBindingsOn(dayStartTimeRow);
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
        // || short-circuits. For example, if only phoneRow is dirty, titleBar and nicknameRow are
        // asked first, then phoneRow returns true and the remaining eight are never queried.
        return titleBar.hasPendingBindings()
                || nicknameRow.hasPendingBindings()
                || phoneRow.hasPendingBindings()
                || agingRow.hasPendingBindings()
                || endTimeRow.hasPendingBindings()
                || roleRow.hasPendingBindings()
                || startTimeRow.hasPendingBindings()
                || userNumberRow.hasPendingBindings()
                || cycleRow.hasPendingBindings()
                || dayEndTimeRow.hasPendingBindings()
                || dayStartTimeRow.hasPendingBindings();
    }

    /**
     * 0x800 is 1 << 11, and 11 is the number of included bindings. requestRebind runs only after every
     * include's invalidateAll.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is plain assignment, not OR. Any bits set before are dropped, and only 0x800
            // remains until executeBindings writes 0.
            mDirtyFlags = 0x800L;
        }
        titleBar.invalidateAll();
        nicknameRow.invalidateAll();
        phoneRow.invalidateAll();
        agingRow.invalidateAll();
        endTimeRow.invalidateAll();
        roleRow.invalidateAll();
        startTimeRow.invalidateAll();
        userNumberRow.invalidateAll();
        cycleRow.invalidateAll();
        dayEndTimeRow.invalidateAll();
        dayStartTimeRow.invalidateAll();
        // Each include's own invalidateAll also requests a rebind. The containing links set in the
        // constructor forward those requests here, so the whole tree is bound in one pass.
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
