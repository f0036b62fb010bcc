/*
 * Binds a row layout holding two text views and an end image by mapping their ids to slots of a
 * view array and passing the views to the icon-title base class. It has no variables, so its
 * binding cycle only tracks one dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.example.cat_eyes_lock.R;

public final class LeftRightItemBinding extends AbstractIconTitleBinding {

    /**
     * Slots 1 to 3 receive these views and slot 0 holds the root, which is why mapBindings is
     * asked for 4 slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1 so the binding counts as pending until the constructor's invalidateAll replaces
     * it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        // 关联左侧文本视图
        viewIdMap.put(R.id.left_tv, 1);
        // 关联右侧文本视图
        viewIdMap.put(R.id.right_tv, 2);
        // 关联末端图像视图
        viewIdMap.put(R.id.end_img, 3);
    }

    public LeftRightItemBinding(DataBindingComponent bindingComponent, View root) {
        // 只映射一次视图，再交给下面的构造函数使用
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private LeftRightItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot order differs from argument order: the image from slot 3 goes first, then the texts
        // from slots 1 and 2.
        super(bindingComponent, root, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);

        ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);

        // Tagging the root with this binding lets code that holds only the view find the binding
        // again.
        root.setTag(R.id.dataBinding, this);
        // 初始化绑定
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
