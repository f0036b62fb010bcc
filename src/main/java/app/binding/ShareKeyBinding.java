/*
 * Binds a layout made of a TitleBarBinding include, a TextEditBindingBase include, two
 * AbstractIconTitleBinding includes and an AppCompatButton, mapping them into a six-slot array and
 * passing them to the base class. The included bindings are registered as children, and each
 * binding-cycle call fans out to them: invalidateAll marks this binding and every child dirty
 * before one rebind request, executeBindings clears its own flag and then runs each child, and
 * hasPendingBindings reports pending work here or in any child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.cat_eyes_lock.R;

public final class ShareKeyBinding extends AbstractShareKeyBinding {

    /**
     * 包含的子布局配置
     * 用于关联子布局文件
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    // 视图ID到索引的映射
    public static final SparseIntArray sparseIntArray = new SparseIntArray();
    // 用于脏检查
    public long mDirtyFlags = -1;

    static {
        String[] includedLayoutfiles = {"top_title", "tv_edt_title", "tv_tv_title", "tv_tv_title"};
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 names the root as the parent of these includes; the four include tags fill slots
        // 1 to 4 in order, so the two tv_tv_title rows share one layout file but get separate
        // bindings in slots 3 and 4.
        includedLayouts.setIncludes(0, includedLayoutfiles, new int[]{1, 2, 3, 4}, new int[]{R.layout.top_title,
                R.layout.tv_edt_title, R.layout.tv_tv_title, R.layout.tv_tv_title});

        // The button takes the last slot, 5, which is why six slots are allocated in total.
        sparseIntArray.put(R.id.share_btn, 5);
    }

    public ShareKeyBinding(DataBindingComponent bindingComponent, View root) {
        // 只映射一次视图，再交给下面的构造函数使用
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sparseIntArray));
    }

    private ShareKeyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // 调用父类构造函数，传入映射得到的子布局绑定
        super(bindingComponent, root, (AbstractIconTitleBinding) bindings[4], (AbstractIconTitleBinding) bindings[3], (TextEditBindingBase) bindings[2], (AppCompatButton) bindings[5], (TitleBarBinding) bindings[1]);

        // 设置子布局绑定组件
        if (this.expireRow != null) setContainedBinding(this.expireRow);
        // Registering an include as a contained binding ties it to this parent binding, so it is
        // not handled as an independent root.
        if (this.validTimeRow != null) setContainedBinding(this.validTimeRow);

        ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);

        if (this.tvEdtTitle != null) setContainedBinding(this.tvEdtTitle);
        if (this.topTitle != null) setContainedBinding(this.topTitle);

        root.setTag(R.id.dataBinding, this);
        // 初始化绑定
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // With no variables of its own, running the included bindings is all the work this layout
        // has to do.
        executeBindingsOn(this.topTitle);
        executeBindingsOn(this.tvEdtTitle);
        executeBindingsOn(this.validTimeRow);
        executeBindingsOn(this.expireRow);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The own flag is read under the lock; the children are asked afterwards one by one,
        // stopping at the first that reports pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // 检查各个子绑定的脏状态
        if (this.topTitle.hasPendingBindings()) {
            return true;
        }
        if (this.tvEdtTitle.hasPendingBindings()) {
            return true;
        }
        if (this.validTimeRow.hasPendingBindings()) {
            return true;
        }
        // Reaching this point means this binding and the first three children are clean, so the
        // last child alone decides the result.
        return this.expireRow.hasPendingBindings();
    }

    /**
     * 16 sets only bit 4. hasPendingBindings treats any non-zero value as pending until executeBindings resets it to 0.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }

        // Each included binding is marked dirty too, so the single rebind requested below
        // refreshes all four child rows along with this layout.
        this.topTitle.invalidateAll();
        this.tvEdtTitle.invalidateAll();
        this.validTimeRow.invalidateAll();
        this.expireRow.invalidateAll();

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
