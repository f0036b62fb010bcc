package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Retry screen views. The two side titles are included bindings, not plain views.
 */
public abstract class AbstractRetryBinding extends ViewDataBinding {
    public final AbstractIconTitleBinding leftTitle;
    public final AppCompatButton ensureBtn;
    public final AbstractSwitchItemBinding middleBlock;
    public final AbstractIconTitleBinding rightTitle;
    public final TitleBarBinding topTitle;
    public final TextView tipsTv;

    public AbstractRetryBinding(Object _bindingComponent, View root, TextView retryTipsTv, AbstractIconTitleBinding leftTitle,
            AppCompatButton retryBtn, AbstractSwitchItemBinding separator, AbstractIconTitleBinding rightTitle,
            TitleBarBinding topTitle) {
        // Four local fields tracked by the library.
        super(_bindingComponent, root, 4);
        // Fields are renamed on assignment: retryTipsTv to tipsTv, retryBtn to ensureBtn,
        // separator to middleBlock.
        this.tipsTv = retryTipsTv;
        this.leftTitle = leftTitle;
        this.ensureBtn = retryBtn;
        this.middleBlock = separator;
        this.rightTitle = rightTitle;
        this.topTitle = topTitle;
    }
}
