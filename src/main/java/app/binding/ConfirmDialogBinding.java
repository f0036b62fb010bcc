package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Binds 7 slots: the LinearLayout at 0 and six id'd views at 1 to 6.
 */
public final class ConfirmDialogBinding extends FourTextBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.title_tv, 1);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.msg_tv, 2);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.line, 3);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.ll, 4);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.not_tv, 5);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.sure_tv, 6);
    }


    public long mDirtyFlags = -1L;

    public ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, View view) {
        // 7 covers slots 0 to 6. There are no includes, hence null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, View view, Object[] objs) {
        // The order is msg, not, sure, title to match the base constructor. line (3) and ll (4)
        // get slots but are not handed over.
        super(bindingComponent, view, (TextView) objs[2], (TextView) objs[5], (TextView) objs[6], (TextView) objs[1]);

        ((LinearLayout) objs[0]).setTag(null);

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
     * Sets only 0x1 under the lock, then calls requestRebind. There are no includes to forward to.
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
