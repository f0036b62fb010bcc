package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.example.cat_eyes_lock.R;

/**
 * Six slots in all. Slot 0 is the ConstraintLayout root, which also holds the four includes at 1
 * to 4 (title bar, edit row, two text rows). Slot 5 is the share button.
 */
public final class ShareKeyBinding extends AbstractFormBinding {

    /**
     * 包含的子布局配置
     * 用于关联子布局文件
     */
    public static final c includedLayouts;

    // 视图ID到索引的映射
    public static final SparseIntArray sparseIntArray = new SparseIntArray();
    // 用于脏检查
    public long mDirtyFlags = -1;

    static {
        String[] includedLayoutfiles = {"top_title", "tv_edt_title", "tv_tv_title", "tv_tv_title"};
        includedLayouts = new ViewDataBinding.c(6);
        // The three arrays line up by position, so slot 2 is tv_edt_title, which is cast to
        // TextEditBindingBase below.
        includedLayouts.a(0, new int[]{1, 2, 3, 4}, new int[]{R.layout.top_title,
                R.layout.tv_edt_title, R.layout.tv_tv_title, R.layout.tv_tv_title}, includedLayoutfiles);

        sparseIntArray.put(R.id.share_btn, 5);
    }

    public ShareKeyBinding(b_2 bindingComponent, View root) {
        // 只映射一次视图，再交给下面的构造函数使用
        this(bindingComponent, root, H0(bindingComponent, root, 6, includedLayouts, sparseIntArray));
    }

    /**
     * The super arguments use slots 4, 3, 2, 5, 1 in the parent's parameter order. Slot 0 only has
     * its tag cleared.
     */
    private ShareKeyBinding(b_2 bindingComponent, View root, Object[] bindings) {

        // 调用父类构造函数，传入映射得到的子布局绑定
        super(bindingComponent, root, (AbstractIconTitleBinding) bindings[4], (AbstractIconTitleBinding) bindings[3], (TextEditBindingBase) bindings[2], (AppCompatButton) bindings[5], (TitleBarBinding) bindings[1]);

        // 设置子布局绑定组件
        if (this.firstRow != null) this.firstRow.O0 = this;
        if (this.secondRow != null) this.secondRow.O0 = this;

        ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);

        if (this.tvEdtTitle != null) this.tvEdtTitle.O0 = this;
        if (this.topTitle != null) this.topTitle.O0 = this;

        root.setTag(R.id.dataBinding, this);
        // 初始化绑定
        F0();
    }

    @Override
    public final void B0() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        this.topTitle.C0();
        this.tvEdtTitle.C0();
        this.secondRow.C0();
        this.firstRow.C0();
    }

    @Override
    public final boolean E0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // 检查各个子绑定的脏状态
        if (this.topTitle.E0()) {
            return true;
        }
        if (this.tvEdtTitle.E0()) {
            return true;
        }
        if (this.secondRow.E0()) {
            return true;
        }
        return this.firstRow.E0();
    }

    /**
     * 16 sets only bit 4. E0 treats any non-zero value as pending until B0 resets it to 0.
     */
    @Override
    public final void F0() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }

        this.topTitle.F0();
        this.tvEdtTitle.F0();
        this.secondRow.F0();
        this.firstRow.F0();

        I0();
    }
}
