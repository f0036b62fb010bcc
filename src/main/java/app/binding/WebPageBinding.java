package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.example.cat_eyes_lock.R;

public final class WebPageBinding extends WebViewBinding {
    public static final ViewDataBinding.c includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1;

    static {
        // Three slots: 0 is the root, 1 the included top_title, 2 web_view. The count must match
        // the 3 given to H0.
        ViewDataBinding.c layouts = new ViewDataBinding.c(3);
        includes = layouts;
        layouts.a(0, new int[]{1}, new int[]{R.layout.top_title}, new String[]{"top_title"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.web_view, 2);
    }

    public WebPageBinding(b_2 bindingComponent, View view) {
        Object[] bindings = ViewDataBinding.H0(bindingComponent, view, 3, includes, viewsWithIds);
        super(bindingComponent, view, (TitleBarBinding) bindings[1], (WebView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The title binding gets O0 set to this only when it is present.
        ViewDataBinding viewDataBinding = this.topTitleBinding;
        if (viewDataBinding != null) {
            viewDataBinding.O0 = this;
        }
        view.setTag(R.id.dataBinding, this);
        F0();
    }

    @Override
    public final boolean E0() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock, then the title binding is asked outside it.
        if (this.topTitleBinding.E0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void F0() {
        synchronized (this) {
            // Marks itself with 2 and the title binding through its own F0, then runs I0.
            this.dirtyFlags = 2;
        }
        this.topTitleBinding.F0();
        I0();
    }

    @Override
    public final void B0() {
        // Clears own flags, then calls C0 on the title binding.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.topTitleBinding.C0();
    }
}
