package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.example.cat_eyes_lock.R;

/**
 * A 16-slot view tree: slot 0 is the ScrollView root and slot 1 is the ConstraintLayout holding
 * the includes. Slots 2 to 12 are the eleven included layouts, and slots 13 to 15 are the views
 * found by id.
 */
public final class UnbindDeviceBinding extends AbstractSettingsBinding {

    // 配置Binding库的布局文件包含关系
    public static final ViewDataBinding.c includedLayouts;
    // 视图ID到索引的映射
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // 用于跟踪数据变化的标记
    public long dirtyFlags = -1L;

    static {
        // 定义包含的子布局
        String[] includedLayoutfiles = {"top_title", "tv_tv_title", "tv_tv_title", "tv_tv_title", "tv_tv_title", "tv_tv_title", "tv_tv_title", "tv_tv_title", "tv_tv_title", "tv_tv_title", "tv_tv_title"};
        // 初始化包含布局
        includedLayouts = new ViewDataBinding.c(16);
        // 子布局所在父视图的索引为1，子布局索引范围2-12
        includedLayouts.a(1, new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12}, new int[]{R.layout.top_title,
                R.layout.tv_tv_title, R.layout.tv_tv_title, R.layout.tv_tv_title, R.layout.tv_tv_title, R.layout.tv_tv_title,
                R.layout.tv_tv_title, R.layout.tv_tv_title, R.layout.tv_tv_title, R.layout.tv_tv_title, R.layout.tv_tv_title}, includedLayoutfiles);

        // 初始化视图ID映射
        viewIdMap.put(R.id.connect_tips_tv, 13); // 连接提示文本视图
        viewIdMap.put(R.id.device_info_tv, 14); // 设备信息文本视图
        viewIdMap.put(R.id.unbind_btn, 15); // 解绑按钮
    }

    // 构造函数
    public UnbindDeviceBinding(b_2 bindingComponent, View root) {
        // 只映射一次视图，再交给下面的构造函数使用
        this(bindingComponent, root, H0(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }

    private UnbindDeviceBinding(b_2 bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order: 13, 8,
        // 11, 9, 3, 10, 7, 2, 15, 12, 4, 5, 6. Swapping two icon-title slots still compiles but
        // wires the wrong row.
        super(bindingComponent, root,
                // 调用父类构造函数
                (TextView) bindings[13], // 连接提示文本
                (AbstractIconTitleBinding) bindings[8], // 行8绑定
                (AbstractIconTitleBinding) bindings[11], // 行11绑定
                (AbstractIconTitleBinding) bindings[9], // 行9绑定
                (AbstractIconTitleBinding) bindings[3], // 行3绑定
                (AbstractIconTitleBinding) bindings[10], // 行10绑定
                (AbstractIconTitleBinding) bindings[7], // 行7绑定
                (TitleBarBinding) bindings[2], // 标题栏绑定
                (AppCompatButton) bindings[15], // 解绑按钮
                (AbstractIconTitleBinding) bindings[12], // 行12绑定
                (AbstractIconTitleBinding) bindings[4], // 行4绑定
                (AbstractIconTitleBinding) bindings[5], // 行5绑定
                (AbstractIconTitleBinding) bindings[6] // 行6绑定
        );
        // 设备信息文本视图，只做类型转换
        TextView deviceInfoText = (TextView) bindings[14];

        // 设置绑定组件
        if (this.rowOne != null) this.rowOne.O0 = this;
        if (this.rowTwo != null) this.rowTwo.O0 = this;

        // 获取根视图并设置标签
        ScrollView rootView = (ScrollView) bindings[0];
        rootView.setTag(null);

        // 获取内容视图并设置标签
        ConstraintLayout contentView = (ConstraintLayout) bindings[1];
        contentView.setTag(null);

        // 设置其他行的绑定组件
        if (this.rowThree != null) this.rowThree.O0 = this;
        if (this.rowFour != null) this.rowFour.O0 = this;
        if (this.rowFive != null) this.rowFive.O0 = this;
        if (this.rowSix != null) this.rowSix.O0 = this;
        // Every child row receives this binding here. A child added to the layout needs a line
        // here and a call in B0, E0 and F0.
        if (this.topTitle != null) this.topTitle.O0 = this;
        if (this.rowSeven != null) this.rowSeven.O0 = this;
        if (this.rowEight != null) this.rowEight.O0 = this;
        if (this.rowNine != null) this.rowNine.O0 = this;
        if (this.rowTen != null) this.rowTen.O0 = this;

        // 设置视图的tag
        root.setTag(R.id.dataBinding, this);
        // 设置全部标记并请求重新绑定
        F0();
    }

    /**
     * The flags are cleared under the lock before the children are handled. A change marked during
     * the child calls therefore stays pending.
     */
    @Override
    public final void B0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // 依次处理所有子绑定组件
        topTitle.C0();
        rowFour.C0();
        rowEight.C0();
        rowNine.C0();
        rowTen.C0();

        rowSix.C0();

        this.rowOne.C0();
        this.rowThree.C0();
        this.rowFive.C0();
        this.rowTwo.C0();
        this.rowSeven.C0();
    }

    /**
     * Returns true if this binding's flags are non-zero or any child reports true. It stops at the
     * first child that does.
     */
    @Override
    public final boolean E0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // 检查子绑定组件状态
        if (topTitle.E0()) {
            return true;
        }
        if (rowFour.E0()) {
            return true;
        }
        if (rowEight.E0()) {
            return true;
        }
        if (rowNine.E0()) {
            return true;
        }
        if (rowTen.E0()) {
            return true;
        }

        if (rowSix.E0()) {
            return true;
        }

        if (this.rowOne.E0()) {
            return true;
        }
        if (this.rowThree.E0()) {
            return true;
        }
        if (this.rowFive.E0()) {
            return true;
        }
        if (this.rowTwo.E0()) {
            return true;
        }
        return this.rowSeven.E0();
    }

    /**
     * 2048 sets only bit 11 (1L << 11). The children are handled before I0. The constructor calls
     * this last, after the super call has set every child field.
     */
    @Override
    public final void F0() {
        synchronized (this) {
            dirtyFlags = 2048L;
        }

        // 对所有子绑定组件同样处理
        topTitle.F0();
        rowFour.F0();
        rowEight.F0();
        rowNine.F0();
        rowTen.F0();

        rowSix.F0();
        this.rowOne.F0();
        this.rowThree.F0();
        this.rowFive.F0();
        this.rowTwo.F0();
        this.rowSeven.F0();

        I0();
    }
}
