package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.example.cat_eyes_lock.R;

/**
 * One included title bar sits at slot 1, and ten views found by id sit at slots 2 to 11.
 */
public final class OpenStatusBinding extends OpenStatusBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * -1 is nonzero, so hasPendingBindings reports pending until executeBindings clears it.
     */
    public long dirtyFlags = -1;

    static {
        // Twelve slots: 0 is the root, 1 the included top_title, 2 to 11 the views below. The
        // count must match the 12 given to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(12);
        String[] layoutNames = new String[]{"top_title"};
        includes.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.top_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.connect_tips_tv, 2);
        viewsWithIds.put(R.id.open_img, 3);
        viewsWithIds.put(R.id.open_ing_av, 4);
        viewsWithIds.put(R.id.open_suc_av, 5);
        viewsWithIds.put(R.id.open_fial_av, 6);
        viewsWithIds.put(R.id.tips_tv, 7);
        viewsWithIds.put(R.id.show_shared_bluetooth_img, 8);
        viewsWithIds.put(R.id.share_bluetooth_img, 9);
        viewsWithIds.put(R.id.show_shared_bluetooth_tv, 10);
        viewsWithIds.put(R.id.share_bluetooth_tv, 11);
    }

    public OpenStatusBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includes, viewsWithIds));
    }

    private OpenStatusBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast relies on the slot numbers set in the static block, so renumbering there means
        // changing these indexes.
        super(bindingComponent, view, (TextView) bindings[2], (LottieAnimationView) bindings[6], (ImageView) bindings[3], (LottieAnimationView) bindings[4], (LottieAnimationView) bindings[5], (ImageView) bindings[9], (TextView) bindings[11], (ImageView) bindings[8], (TextView) bindings[10], (TitleBarBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The containing binding is set only when the included binding exists.
        if (this.topTitle != null) {
            setContainedBinding(this.topTitle);
        }
        view.setTag(R.id.dataBinding, this);
        // invalidateAll sets this binding's own flag to 2 and marks the included binding through its own invalidateAll.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock, and the included binding is asked outside it.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.topTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears own flags first, then calls executePendingBindings on the included binding.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.topTitle);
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
