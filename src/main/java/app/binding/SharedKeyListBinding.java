package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.cat_eyes_lock.R;

public final class SharedKeyListBinding extends BaseListBinding {
    public static final ViewDataBinding.IncludedLayouts includeLayouts;
    public static final SparseIntArray viewIds;
    static
    {
        includeLayouts  = new ViewDataBinding.IncludedLayouts(3);
        // Include slot 1 is the owner[1] cast to TitleBarBinding, so the list view takes slot 2
        // and the count is 3.
        String[] includedLayouts = {"top_title"};
        int[] includes = {1};
        int[] layouts = {R.layout.top_title};
        includeLayouts.setIncludes(0, includedLayouts, includes, layouts);
        viewIds  = new SparseIntArray();
        viewIds.put(R.id.shared_bluetooth_key_lv, 2);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports pending until executeBindings first clears it.
     */
    public long dirtyFlags  = -1L;

    public SharedKeyListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includeLayouts, viewIds));
    }

    private SharedKeyListBinding(DataBindingComponent bindingComponent, View root, Object[] owner) {
        super(bindingComponent, root, (ListView) owner[2], (TitleBarBinding) owner[1]);
        ConstraintLayout mboundView0 = (ConstraintLayout) owner[0];
        mboundView0.setTag(null);
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // True while this or the included title has pending changes.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        // The title is queried after this lock is released, so only one binding's lock is held at
        // a time.
        if(titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, including the title, and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    // Clears the dirty flags and executes the included title binding.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(titleBar);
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
