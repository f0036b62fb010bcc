/*
 * Binds a step layout that includes a shared title layout. Static tables put the root at slot 0,
 * the included title binding at slot 1 and six views at slots 2 to 7 of the array that mapBindings
 * fills. The constructor passes five of those views and the title binding to the base class and
 * registers the title as contained. invalidateAll marks this binding and the title,
 * executeBindings clears the flag and runs the title's bindings, and hasPendingBindings reports
 * either side.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.example.cat_eyes_lock.R;

/**
 * 配网流程提示页面
 */
public final class StepBinding extends StepBaseBinding {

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
        viewIds.put(R.id.img, 3);
        viewIds.put(R.id.step_lav, 4);
        viewIds.put(R.id.line, 5);
        viewIds.put(R.id.tips_tv, 6);
        viewIds.put(R.id.step_tv, 7);
    }
    /**
     * Only zero versus nonzero is read; the constructor's invalidateAll changes the initial -1 to
     * 2.
     */
    public long dirtyFlags = -1L;

    public StepBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    // bindings holds the views and included bindings at the indexes registered above
    private StepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: step_tv sits in bindings[7]
        // but comes before tips_tv in bindings[6].
        super(bindingComponent, root, (TextView)bindings[2],
                (ImageView)bindings[3],
                (LottieAnimationView)bindings[4],
                (TextView)bindings[7],
                (TextView)bindings[6],
                (TitleBarBinding)bindings[1]);

        TextView connectTipsView = (TextView)bindings[2];
        ImageView imgView = (ImageView)bindings[3];
        View lineView = (View)bindings[5];
        ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag((Object)null);
        // Routes the title's rebind requests through this binding; skipped when no title was
        // bound.
        if (this.topTitleBinding != null) {
            setContainedBinding(this.topTitleBinding);
        }
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // Clears the flag first, then runs whatever the included title has pending.
        executeBindingsOn(this.topTitleBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Work queued in the included title also counts as pending.
        if(this.topTitleBinding.hasPendingBindings()) {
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
        // Marks the title dirty too, so a single rebind refreshes both.
        this.topTitleBinding.invalidateAll();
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
