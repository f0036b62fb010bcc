package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.example.cat_eyes_lock.R;

/**
 * Three slots with no includes: 0 is the LinearLayout root, 1 the key image and 2 the key name
 * text.
 */
public final class KeyItemBinding extends AbstractIconTextBinding {

    // 视图ID到索引的映射
    public static final SparseIntArray viewIdMap;

    // 用于跟踪数据变化的标记
    public long dirtyFlags = -1L;

    // 静态初始化块，定义视图ID映射
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.key_img, 1); // 关联密钥图片视图
        viewIdMap.put(R.id.key_name_tv, 2); // 关联密钥名称文本视图
    }

    // 构造函数
    public KeyItemBinding(DataBindingComponent bindingComponent, View root) {
        // 只映射一次视图，再交给下面的构造函数使用
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private KeyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 调用父类构造函数，传入映射得到的视图
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);

        // 获取根布局视图并清除标签
        LinearLayout rootView = (LinearLayout) bindings[0];
        rootView.setTag(null);

        // 设置视图标签
        root.setTag(R.id.dataBinding, this);
        // 初始化绑定,开始数据绑定流程
        invalidateAll();
    }

    // 重新绑定回调方法
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // 检查是否有未处理的更新
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    // 开始数据绑定
    @Override
    public final void invalidateAll() {
        // 1 is the only flag bit set. hasPendingBindings reports pending for any non-zero value, including the
        // initial -1, until executeBindings resets it to 0.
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
