/*
 * Concrete binding for a ConstraintLayout-rooted layout with four included layouts and twelve
 * id-mapped views. The static tables make mapBindings put the includes' bindings in slots 1 to 4
 * and the views in slots 5 to 16. The private constructor casts them into RecordingBaseBinding,
 * adopts each include and tags the root. With no data of its own, rebinding only sets, tests and
 * clears dirtyFlags, and each of those calls is passed on to all four includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.cat_eyes_lock.R;

public final class RecordingBinding extends RecordingBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // 17 slots = root + 4 includes + 12 ids. This must equal the count passed to mapBindings.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(17);
        includedLayouts = layouts;
        // The same layout name appears twice because two includes of one layout sit at slots 2 and
        // 3. They are told apart by slot, not by name.
        String[] layoutNames = {"top_title", "tv_switch_title", "tv_switch_title", "tv_tv_title"};
        // The leading 0 makes all four includes children of the root in slot 0.
        layouts.setIncludes(0, layoutNames, new int[]{1, 2, 3, 4}, new int[]{R.layout.top_title, R.layout.tv_switch_title, R.layout.tv_switch_title, R.layout.tv_tv_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.connect_tips_tv, 5);
        viewIds.put(R.id.tips_tv, 6);
        viewIds.put(R.id.condition_tv, 7);
        viewIds.put(R.id.recording_cl, 8);
        viewIds.put(R.id.recording_icon, 9);
        viewIds.put(R.id.record_status_tv, 10);
        viewIds.put(R.id.play_pause_btn, 11);
        viewIds.put(R.id.recording_btn_cl, 12);
        viewIds.put(R.id.recording_btn_icon, 13);
        viewIds.put(R.id.recording_btn_status_tv, 14);
        viewIds.put(R.id.ensure_btn, 15);
        viewIds.put(R.id.show_voice_img, 16);
    }

    public RecordingBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, includedLayouts, viewIds));
    }

    private RecordingBinding(DataBindingComponent component, View view, Object[] views) {
        // Slot 3 becomes tvSwitchTitle and slot 2 becomes tvSwitchTitleSecond. Slots 6, 7, 8, 9
        // and 13 are mapped but not kept.
        super(component, view, (TextView) views[5], (AbstractSwitchItemBinding) views[3], (AppCompatButton) views[15], (AbstractIconTitleBinding) views[4], (AppCompatButton) views[11], (TextView) views[10], (ConstraintLayout) views[12], (TextView) views[14], (ImageView) views[16], (AbstractSwitchItemBinding) views[2], (TitleBarBinding) views[1]);
        this.dirtyFlags = -1L;
        // Each included binding that is present gets this as its containing binding. Null slots are skipped.
        if (this.tvSwitchTitle != null) {
            setContainedBinding(this.tvSwitchTitle);
        }
        ((ConstraintLayout) views[0]).setTag(null);
        if (this.tvTvTitle != null) {
            setContainedBinding(this.tvTvTitle);
        }
        if (this.tvSwitchTitleSecond != null) {
            setContainedBinding(this.tvSwitchTitleSecond);
        }
        if (this.topTitle != null) {
            setContainedBinding(this.topTitle);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Only the flag reset runs under the lock. The includes run after it, beginning with the
        // top title.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.topTitle);
        executeBindingsOn(this.tvSwitchTitleSecond);
        executeBindingsOn(this.tvSwitchTitle);
        executeBindingsOn(this.tvTvTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Once its own flags are clear, it asks each include in turn and stops at the first with
        // pending work; tvTvTitle is checked last.
        if (this.topTitle.hasPendingBindings() || this.tvSwitchTitleSecond.hasPendingBindings() || this.tvSwitchTitle.hasPendingBindings()) {
            return true;
        }
        return this.tvTvTitle.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is 1 shifted left by 4, the local field count given to the base class, so it lies
            // above bits 0 to 3.
            this.dirtyFlags = 16L;
        }
        // invalidateAll reaches every include before requestRebind runs here.
        this.topTitle.invalidateAll();
        this.tvSwitchTitleSecond.invalidateAll();
        this.tvSwitchTitle.invalidateAll();
        this.tvTvTitle.invalidateAll();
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
