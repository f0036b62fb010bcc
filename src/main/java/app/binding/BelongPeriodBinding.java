package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.cat_eyes_lock.R;

public final class BelongPeriodBinding extends PeriodBinding {

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        // Six slots: 0 is the root, 1 the included top_title, 2 to 5 the four text views. The
        // count must equal the 6 given to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(6);
        String[] layoutNames = new String[]{"top_title"};
        includes.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.top_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.belong_tv, 2);
        viewsWithIds.put(R.id.forever_tv, 3);
        viewsWithIds.put(R.id.period_tv, 4);
        viewsWithIds.put(R.id.week_circle_tv, 5);
    }

    public BelongPeriodBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    private BelongPeriodBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order is belong, forever, period, title bar, week circle, so slot 1 is passed
        // fourth.
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TitleBarBinding) bindings[1], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The title binding gets this as its containing binding only when it is present.
        if (this.topTitleBinding != null) {
            setContainedBinding(this.topTitleBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock, and the title binding is asked outside it.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.topTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Own flag becomes 2, then the title binding is marked and requestRebind runs.
            this.dirtyFlags = 2;
        }
        this.topTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears own flags before calling executePendingBindings on the title binding.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.topTitleBinding);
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
