/*
 * Binds this screen's layout to the fields held by AbstractAddResultBinding. The static block
 * assigns slots to one included title bar and five id'd views. The public constructor maps the
 * root view into a seven-slot array once, and the private constructor hands those slots to the
 * superclass and registers the include. The layout has no variables or observed fields, so the
 * only state is dirtyFlags. invalidateAll sets one bit in it, executeBindings clears it and then
 * runs the title bar's pending bindings, and hasPendingBindings reads it under this object's lock
 * before asking the include.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.cat_eyes_lock.R;

/**
 * Binding with one included title bar and five mapped views.
 */
public final class AddResultBinding extends AbstractAddResultBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        // 7 matches the slot count given to mapBindings: root 0, include 1, ids 2–6.
        includes = new ViewDataBinding.IncludedLayouts(7);
        String[] strArr = {"top_title"};
        // Parent slot 0 is the root ConstraintLayout. Index i of the three arrays forms one
        // include, so top_title lands in slot 1, which the private constructor casts to
        // TitleBarBinding.
        includes.setIncludes(0, strArr, new int[]{1}, new int[]{R.layout.top_title});
        viewIndexMap = new SparseIntArray();
        SparseIntArray viewIndexMap2 = viewIndexMap;
        // These slot numbers are the indices the private constructor reads from the mapped array.
        // Changing one here means changing the matching cast there.
        viewIndexMap2.put(R.id.wait_img, 2);
        viewIndexMap2.put(R.id.user_av, 3);
        viewIndexMap2.put(R.id.timing_tips_tv, 4);
        viewIndexMap2.put(R.id.timing_tv, 5);
        viewIndexMap2.put(R.id.suc_or_retry_btn, 6);
    }

    public AddResultBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns the filled array. Chaining through this()
        // lets the array exist before the superclass constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIndexMap));
    }

    private AddResultBinding(Object _bindingComponent, View root, Object[] bindings) {
        // Slot 3 is not passed on. Only the cast below ties it to LottieAnimationView, and a
        // ClassCastException there means the layout's view type changed.
        super(_bindingComponent, root, (AppCompatButton) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TitleBarBinding) bindings[1], (ImageView) bindings[2]);
        this.dirtyFlags = -1;
        // View without a field, cast only to check its type
        LottieAnimationView lottieAnimationView = (LottieAnimationView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Link the included layout to this binding
        if (this.topTitle != null) {
            setContainedBinding(this.topTitle);
        }
        // Stores this binding on the root under R.id.dataBinding, so it can be fetched back from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with bit 1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The lock guards only the flag, so this monitor is not held while the title bar updates
        // its views.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the title bar's pending bindings. The layout has no expressions of its own, so
        // nothing else is updated here.
        executeBindingsOn(this.topTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flag is clear.
        if (this.topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2).
            this.dirtyFlags = 2;
        }
        // The include is marked dirty before the rebind request, so both bind in the same pass.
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
