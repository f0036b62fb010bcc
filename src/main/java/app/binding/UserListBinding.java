package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Binds 4 slots with no includes: the ConstraintLayout at 0, then cancel_tv, ensure_tv and user_lv
 * at 1 to 3.
 */
public final class UserListBinding extends UserListBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.cancel_tv, 1);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.ensure_tv, 2);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.user_lv, 3);
    }


    public long mDirtyFlags = -1L;

    public UserListBinding(@Nullable DataBindingComponent bindingComponent, View view) {
        // 4 covers slots 0 to 3. null is passed because there are no includes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private UserListBinding(@Nullable DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view, (TextView) objs[1], (TextView) objs[2], (ListView) objs[3]);

        ((ConstraintLayout) objs[0]).setTag(null);

        // Keeps this binding on the view passed in, readable with getTag(R.id.dataBinding).
        view.setTag(com.example.cat_eyes_lock.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Sets only 0x1. With no includes there is nothing to forward before requestRebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
