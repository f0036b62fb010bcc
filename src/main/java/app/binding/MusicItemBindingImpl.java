/*
 * Builds a music row binding. mapBindings fills a 6-slot array: the LinearLayout root at slot 0
 * and the five ids in sViewsWithIds at slots 1 to 5. The constructor casts these into the base
 * fields. Beyond that setup, the class only tracks a dirty flag that invalidateAll sets to 1 and
 * executeBindings clears to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class MusicItemBindingImpl extends MusicItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero from the start, so the row reports pending bindings until the first pass clears it.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.icon_img, 1);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.title_tv, 2);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.sub_title_tv, 3);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.play_pause_img, 4);
        sViewsWithIds.put(com.example.cat_eyes_lock.R.id.status_tv, 5);
    }

    public MusicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MusicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 4,
        // play_pause_img, is the second argument, playPauseImg.
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[5],
            (TextView) bindings[3], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.example.cat_eyes_lock.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
