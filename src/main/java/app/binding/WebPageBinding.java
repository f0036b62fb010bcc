package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.cat_eyes_lock.R;

public final class WebPageBinding extends WebViewBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1;

    static {
        // Three slots: 0 is the root, 1 the included top_title, 2 web_view. The count must match
        // the 3 given to mapBindings.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(3);
        includes = layouts;
        layouts.setIncludes(0, new String[]{"top_title"}, new int[]{1}, new int[]{R.layout.top_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.web_view, 2);
    }

    public WebPageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    private WebPageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TitleBarBinding) bindings[1], (WebView) bindings[2]);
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
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock, then the title binding is asked outside it.
        if (this.topTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks itself with 2 and the title binding through its own invalidateAll, then runs requestRebind.
            this.dirtyFlags = 2;
        }
        this.topTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears own flags, then calls executePendingBindings on the title binding.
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
