/*
 * Binds the voice-list layout, using a 4-entry array that mapBindings fills. Slot 0 is the root,
 * slot 1 holds the binding of the included top_title layout, and slots 2 and 3 hold the
 * connect-tips text and the list. The title binding is linked as a child, so execute, pending and
 * invalidate calls on this binding pass on to it. A dirty-flag word under the instance lock marks
 * a pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.cat_eyes_lock.R;

public final class VoiceListBinding extends ListViewBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        String[] strArr = {"top_title"};
        includes.setIncludes(0, strArr, new int[]{1}, new int[]{R.layout.top_title});
        viewIndexMap = new SparseIntArray();
        SparseIntArray viewIndexMap2 = viewIndexMap;
        viewIndexMap2.put(R.id.connect_tips_tv, 2);
        viewIndexMap2.put(R.id.vioce_lv, 3);
    }

    public VoiceListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIndexMap));
    }

    private VoiceListBinding(Object _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, (TextView) bindings[2], (TitleBarBinding) bindings[1], (ListView) bindings[3]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Link the included layout to this binding
        if (this.topTitle != null) {
            setContainedBinding(this.topTitle);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Clears its own flags first, then lets the title binding run its pending work.
        executeBindingsOn(this.topTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included title still has work left.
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
        // Invalidates the title too, so one rebind refreshes both.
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
