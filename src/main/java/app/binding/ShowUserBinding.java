/*
 * Binds a layout with an included title bar and six id'd views, among them an ExpandableListView
 * and an ImageView. The static tables give mapBindings an 8-slot array. The constructor casts the
 * slots into the superclass parameter order, links the title bar and invalidates. Pending state is
 * this binding's flag plus the title bar's. There are no variables, so a pass only clears flags
 * and runs the title bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Binds 8 slots: the ConstraintLayout at 0, the top_title binding at 1 and six id'd views at 2 to
 * 7.
 */
public final class ShowUserBinding extends BaseExpandableBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        String[] includeLayoutNames = new String[]{"top_title"};
        // The arrays line up by position: slot 1 pairs with the top_title layout and its name.
        sIncludes.setIncludes(0, includeLayoutNames, new int[]{1}, new int[]{com.example.cat_eyes_lock.R.layout.top_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.connect_tips_tv, 2);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.sync_time_tv, 3);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.sync_tv, 4);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.switch_mode_img, 5);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.add_tv, 6);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.expandable_lv, 7);
    }


    /**
     * All bits are set until the constructor's invalidateAll writes 0x2.
     */
    public long mDirtyFlags = -1L;

    public ShowUserBinding(@Nullable DataBindingComponent bindingComponent, View view) {
        // 8 covers slots 0 to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    // Receives the views and included bindings mapped from the layout.
    private ShowUserBinding(@Nullable DataBindingComponent bindingComponent, View view, Object[] objs) {
        // Arguments follow the superclass order, not slot order: add_tv (slot 6) comes first and
        // connect_tips_tv (slot 2) second. The TextViews at slots 3 and 4 are told apart only by
        // position.
        super(bindingComponent, view,
                (TextView) objs[6], (TextView) objs[2], (ExpandableListView) objs[7], (ImageView) objs[5],
                (TextView) objs[3], (TextView) objs[4], (TitleBarBinding) objs[1]);

        ((ConstraintLayout) objs[0]).setTag(null);

        // invalidateAll below calls titleBar.invalidateAll() without a check, so a missing title bar fails construction.
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }

        // Puts this binding on the root under R.id.dataBinding, where the library looks it up.
        view.setTag(com.example.cat_eyes_lock.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The title bar runs after the own flag is cleared, so an invalidation that arrives
        // meanwhile still leaves this binding pending.
        executeBindingsOn(titleBar);
    }

    /**
     * Returns true if this binding's own flags are non-zero. Otherwise it returns whatever the
     * title bar's hasPendingBindings reports.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return titleBar.hasPendingBindings();
    }

    /**
     * 0x2 is 1 << 1, matching the one included binding. requestRebind runs after the title bar's invalidateAll.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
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
