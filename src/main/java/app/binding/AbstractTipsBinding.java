package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTipsBinding extends ViewDataBinding {
    public final AppCompatButton retryBtn;
    public final TextEditBindingBase tvTitle;
    public final TitleBarBinding topTitle;

    public AbstractTipsBinding(Object _bindingComponent, View root, AppCompatButton retryBtn, TextEditBindingBase notFindLockTitle,
            TitleBarBinding topTitle) {
        // Two local fields tracked by the library.
        super(_bindingComponent, root, 2);
        this.retryBtn = retryBtn;
        // notFindLockTitle is stored as tvTitle, typed TextEditBindingBase.
        this.tvTitle = notFindLockTitle;
        this.topTitle = topTitle;
    }
}
