/*
 * Binds a waiting layout that includes a shared title layout. It also has tips texts, a wait
 * image, a Lottie animation, timing texts and a button. Static tables put the root at slot 0, the
 * included title binding at slot 1 and six views at slots 2 to 7 of the array that mapBindings
 * fills. The constructor passes all of them to the base class and registers the title as
 * contained. invalidateAll marks this binding and the title, executeBindings clears the flag and
 * runs the title's bindings, and hasPendingBindings reports pending work on either side.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.example.cat_eyes_lock.R;

/**
 * 配网等待页面
 */
public final class WaitConnectBinding  extends AbstractWaitBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // Eight slots: the root, the title and six views.
        includes = new IncludedLayouts(8);
        String[] layouts = new String[]{"top_title"};
        int[] indexes = new int[]{1};
        int[] layoutIds = new int[]{R.layout.top_title};
        // The top_title layout, included inside the view at slot 0, is bound into slot 1.
        includes.setIncludes(0, layouts, indexes, layoutIds);
        viewIds = new SparseIntArray();
        viewIds.put(R.id.connect_tips_tv, 2);
        viewIds.put(R.id.wait_img, 3);
        viewIds.put(R.id.user_av, 4);
        viewIds.put(R.id.timing_tips_tv, 5);
        viewIds.put(R.id.timing_tv, 6);
        viewIds.put(R.id.suc_or_retry_btn, 7);
    }

    /**
     * Only zero versus nonzero is read in this class; the constructor's invalidateAll changes the
     * initial -1 to 2.
     */
    public long dirtyFlags = -1L;

    public WaitConnectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    // bindings holds the views and included bindings at the indexes registered above
    private WaitConnectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: suc_or_retry_btn from
        // bindings[7] comes second and wait_img from bindings[3] comes last.
        super(bindingComponent, root, (TextView)bindings[2],
                (AppCompatButton)bindings[7],
                (TextView)bindings[5],
                (TextView)bindings[6],
                (TitleBarBinding)bindings[1],
                (LottieAnimationView)bindings[4],
                (ImageView)bindings[3]);

        ConstraintLayout cl = (ConstraintLayout)bindings[0];
        // Clears the tag carried by the root layout once the binding has been mapped.
        cl.setTag((Object)null);
        // Routes the title's rebind requests through this binding; skipped when no title was
        // bound.
        if (this.topTitle != null) {
            setContainedBinding(this.topTitle);
        }
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // The included title's pending bindings run after this binding's own flag is cleared.
        executeBindingsOn(this.topTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Work queued in the included title also counts as pending.
        if(this.topTitle.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        // Marks the title dirty too, so one rebind refreshes both.
        this.topTitle.invalidateAll();
        this.requestRebind();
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
