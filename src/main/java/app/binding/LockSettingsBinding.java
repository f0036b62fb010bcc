/*
 * Binds a settings layout with a title bar and ten icon-title rows included in a ConstraintLayout,
 * plus three id'd views. The public constructor maps the 16 slots once. The private one casts
 * slots into AbstractLockSettingsBinding's parameters, links each include as a contained binding,
 * clears the root and content tags, tags the root with this binding and calls invalidateAll.
 * invalidateAll, executeBindings and hasPendingBindings share one state, dirtyFlags, read and
 * written only inside synchronized(this). They visit the eleven includes in one fixed order:
 * topTitle, nameRow, voiceMessageRow, voicePackRow, volumeRow, stayDetectionRow, lockSettingRow,
 * modelRow, serialRow, macRow, firmwareRow.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.cat_eyes_lock.R;

/**
 * A 16-slot view tree: slot 0 is the ScrollView root and slot 1 is the ConstraintLayout holding
 * the includes. Slots 2 to 12 are the eleven included layouts, and slots 13 to 15 are the views
 * found by id.
 */
public final class LockSettingsBinding extends AbstractLockSettingsBinding {

    // 配置Binding库的布局文件包含关系
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    // 视图ID到索引的映射
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // 用于跟踪数据变化的标记
    public long dirtyFlags = -1L;

    static {
        // 定义包含的子布局
        String[] includedLayoutfiles = {"top_title", "tv_tv_title", "tv_tv_title", "tv_tv_title", "tv_tv_title", "tv_tv_title", "tv_tv_title", "tv_tv_title", "tv_tv_title", "tv_tv_title", "tv_tv_title"};
        // 初始化包含布局
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        // 子布局所在父视图的索引为1，子布局索引范围2-12
        includedLayouts.setIncludes(1, includedLayoutfiles, new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12}, new int[]{R.layout.top_title,
                R.layout.tv_tv_title, R.layout.tv_tv_title, R.layout.tv_tv_title, R.layout.tv_tv_title, R.layout.tv_tv_title,
                R.layout.tv_tv_title, R.layout.tv_tv_title, R.layout.tv_tv_title, R.layout.tv_tv_title, R.layout.tv_tv_title});

        // 初始化视图ID映射
        viewIdMap.put(R.id.connect_tips_tv, 13); // 连接提示文本视图
        // Slot 14 is cast to TextView in the constructor and then dropped, while slot 15 becomes
        // the superclass button.
        viewIdMap.put(R.id.device_info_tv, 14); // 设备信息文本视图
        viewIdMap.put(R.id.unbind_btn, 15); // 解绑按钮
    }

    // 构造函数
    public LockSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 只映射一次视图，再交给下面的构造函数使用
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }

    private LockSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        if (this.lockSettingRow != null) setContainedBinding(this.lockSettingRow);
        // Each call makes this binding the containing one for that row, so rebind requests from
        // the row are forwarded here. A null row is skipped.
        if (this.macRow != null) setContainedBinding(this.macRow);

        // 获取根视图并设置标签
        ScrollView rootView = (ScrollView) bindings[0];
        // Slot 0 must be a ScrollView and slot 1 a ConstraintLayout, or these casts throw
        // ClassCastException.
        rootView.setTag(null);

        // 获取内容视图并设置标签
        ConstraintLayout contentView = (ConstraintLayout) bindings[1];
        contentView.setTag(null);

        // 设置其他行的绑定组件
        if (this.modelRow != null) setContainedBinding(this.modelRow);
        if (this.nameRow != null) setContainedBinding(this.nameRow);
        if (this.serialRow != null) setContainedBinding(this.serialRow);
        if (this.stayDetectionRow != null) setContainedBinding(this.stayDetectionRow);
        // Every child row receives this binding here. A child added to the layout needs a line
        // here and a call in executeBindings, hasPendingBindings and invalidateAll.
        if (this.topTitle != null) setContainedBinding(this.topTitle);
        if (this.firmwareRow != null) setContainedBinding(this.firmwareRow);
        if (this.voiceMessageRow != null) setContainedBinding(this.voiceMessageRow);
        if (this.voicePackRow != null) setContainedBinding(this.voicePackRow);
        if (this.volumeRow != null) setContainedBinding(this.volumeRow);

        // 设置视图的tag
        root.setTag(R.id.dataBinding, this);
        // 设置全部标记并请求重新绑定
        invalidateAll();
    }

    /**
     * The flags are cleared under the lock before the children are handled. A change marked during
     * the child calls therefore stays pending.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // 依次处理所有子绑定组件
        executeBindingsOn(topTitle);
        executeBindingsOn(nameRow);
        executeBindingsOn(voiceMessageRow);
        executeBindingsOn(voicePackRow);
        executeBindingsOn(volumeRow);

        executeBindingsOn(stayDetectionRow);

        executeBindingsOn(this.lockSettingRow);
        executeBindingsOn(this.modelRow);
        executeBindingsOn(this.serialRow);
        executeBindingsOn(this.macRow);
        executeBindingsOn(this.firmwareRow);
    }

    /**
     * Returns true if this binding's flags are non-zero or any child reports true. It stops at the
     * first child that does.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // 检查子绑定组件状态
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        if (nameRow.hasPendingBindings()) {
            return true;
        }
        if (voiceMessageRow.hasPendingBindings()) {
            return true;
        }
        if (voicePackRow.hasPendingBindings()) {
            return true;
        }
        if (volumeRow.hasPendingBindings()) {
            return true;
        }

        if (stayDetectionRow.hasPendingBindings()) {
            return true;
        }

        if (this.lockSettingRow.hasPendingBindings()) {
            return true;
        }
        if (this.modelRow.hasPendingBindings()) {
            return true;
        }
        if (this.serialRow.hasPendingBindings()) {
            return true;
        }
        if (this.macRow.hasPendingBindings()) {
            return true;
        }
        // The last row's answer is returned directly, so the result is false only when every row
        // reported false.
        return this.firmwareRow.hasPendingBindings();
    }

    /**
     * 2048 sets only bit 11 (1L << 11). The children are handled before requestRebind. The constructor calls
     * this last, after the super call has set every child field.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so earlier bits, including the -1 from construction, are
            // dropped.
            dirtyFlags = 2048L;
        }

        // 对所有子绑定组件同样处理
        topTitle.invalidateAll();
        nameRow.invalidateAll();
        voiceMessageRow.invalidateAll();
        voicePackRow.invalidateAll();
        volumeRow.invalidateAll();

        stayDetectionRow.invalidateAll();
        this.lockSettingRow.invalidateAll();
        this.modelRow.invalidateAll();
        this.serialRow.invalidateAll();
        this.macRow.invalidateAll();
        this.firmwareRow.invalidateAll();

        // One request for the whole tree, made after all rows are marked, so a single pass
        // executes them all.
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
