package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.cat_eyes_lock.R;

public final class BackTitleBinding extends TitleBarBinding {

    public static final SparseIntArray viewIds;
    static
    {
        // Slots 1 and 2 are cast to ImageView and TextView below. Slot 0 is the root, so the count
        // is 3.
        viewIds  = new SparseIntArray();
        viewIds.put(R.id.back_img, 1);
        viewIds.put(R.id.title_tv, 2);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports pending until executeBindings first clears it.
     */
    public long dirtyFlags  = -1L;

    public BackTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private BackTitleBinding(DataBindingComponent bindingComponent, View root, Object[] owner) {
        super(bindingComponent, root, (ImageView) owner[1], (TextView) owner[2]);
        ConstraintLayout mboundView0 = (ConstraintLayout) owner[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // True while changes are pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    // Marks everything dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // Clears the dirty flags; this layout has nothing to bind.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
