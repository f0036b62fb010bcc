package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.cat_eyes_lock.R;

public final class WebBinding extends BaseWebBinding {
    public static final ViewDataBinding.IncludedLayouts includeLayouts;
    public static final SparseIntArray viewIds;
    static
    {
        includeLayouts  = new ViewDataBinding.IncludedLayouts(3);
        // Include slot 1 is the owner[1] cast to TitleBarBinding, so the WebView takes slot 2 and
        // the count is 3.
        String[] includedLayouts = {"top_title"};
        int[] includes = {1};
        int[] layouts = {R.layout.top_title};
        includeLayouts.setIncludes(0, includedLayouts, includes, layouts);
        viewIds  = new SparseIntArray();
        viewIds.put(R.id.web_view, 2);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports pending until executeBindings first clears it.
     */
    public long dirtyFlags  = -1L;

    public WebBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includeLayouts, viewIds));
    }

    private WebBinding(DataBindingComponent bindingComponent, View root, Object[] owner) {
        super(bindingComponent, root, (TitleBarBinding) owner[1], (WebView) owner[2]);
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
        // The title is marked too, so hasPendingBindings stays true while either flag is set.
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
