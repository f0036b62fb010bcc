package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.cat_eyes_lock.R;

/**
 * A ScrollView root (slot 0) wraps a ConstraintLayout (slot 1) holding the top_title include at
 * slot 2. Ids fill slots 3 to 6.
 */
public final class LogoffBinding extends LogoffBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // 7 slots: two layouts, one include and four ids. This must equal the count passed to mapBindings.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts = layouts;
        String[] layoutNames = {"top_title"};
        // The first argument is 1 because the include sits inside the slot-1 layout.
        layouts.setIncludes(1, layoutNames, new int[]{2}, new int[]{R.layout.top_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.logoff_declare_cl, 3);
        viewIds.put(R.id.logoff_declare_img, 4);
        viewIds.put(R.id.tips_tv, 5);
        viewIds.put(R.id.log_out_btn, 6);
    }

    public LogoffBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includedLayouts, viewIds));
    }

    private LogoffBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, (AppCompatButton) views[6], (TitleBarBinding) views[2]);
        this.dirtyFlags = -1L;
        ((ScrollView) views[0]).setTag(null);
        ((ConstraintLayout) views[1]).setTag(null);
        // The include gets this as its containing binding only when its slot is not null.
        if (this.topTitle != null) {
            setContainedBinding(this.topTitle);
        }
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.topTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The include is asked only when this binding's own flags are clear.
        return this.topTitle.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is 1 << 1 for the single include.
            this.dirtyFlags = 2L;
        }
        this.topTitle.invalidateAll();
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
