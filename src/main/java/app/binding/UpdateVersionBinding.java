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

/**
 * Binding for a layout with one top_title include in slot 1. View slots run 0 to 8.
 */
public final class UpdateVersionBinding extends AbstractLockVersionBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // 9 slots: the root at 0, the include at 1 and seven ids at 2 to 8. This must equal the 9
        // passed to mapBindings.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts = layouts;
        String[] layoutNames = {"top_title"};
        layouts.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.top_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.connect_tips_tv, 2);
        viewIds.put(R.id.update_img, 3);
        viewIds.put(R.id.tips_tv, 4);
        viewIds.put(R.id.latest_version_tv, 5);
        viewIds.put(R.id.current_version_tv, 6);
        viewIds.put(R.id.inner_tips_tv, 7);
        viewIds.put(R.id.ensure_btn, 8);
    }

    public UpdateVersionBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, includedLayouts, viewIds));
    }

    private UpdateVersionBinding(DataBindingComponent component, View view, Object[] views) {
        // Each index matches a number above, e.g. views[8] is ensure_btn and views[1] is the
        // top_title include.
        super(component, view, (TextView) views[2], (TextView) views[6], (AppCompatButton) views[8], (TextView) views[7], (TextView) views[5], (TextView) views[4], (TitleBarBinding) views[1], (ImageView) views[3]);
        // All bits are set until invalidateAll, at the end of the constructor, replaces this with 2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        // The include gets this as its containing binding only when its slot is not null.
        if (this.topTitleBinding != null) {
            setContainedBinding(this.topTitleBinding);
        }
        // Stores this binding on the root view under R.id.dataBinding so it can be read back from
        // the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.topTitleBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The include is asked only when this binding's own flags are clear.
        return this.topTitleBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is 1 << 1, one shift per included binding.
            this.dirtyFlags = 2L;
        }
        this.topTitleBinding.invalidateAll();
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
