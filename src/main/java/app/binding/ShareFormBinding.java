package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * View handles for the share form; five of the fields are nested bindings.
 */
public abstract class ShareFormBinding extends ViewDataBinding {
    public final AbstractIconTitleBinding firstTvTitle;
    public final AbstractIconTitleBinding secondTvTitle;
    public final AppCompatButton deleteRowBtn;
    public final AppCompatButton ensureBtn;
    public final TextEditBindingBase tvEdtTitle;
    public final TextView shareAgainTv;
    public final AbstractIconTitleBinding thirdTvTitle;
    public final TitleBarBinding topTitle;

    /**
     * Three AbstractIconTitleBinding parameters share a type, so swapping them compiles but binds
     * the wrong row.
     */
    public ShareFormBinding(Object _bindingComponent, View _root,
        AbstractIconTitleBinding firstTvTitle, AbstractIconTitleBinding secondTvTitle,
        AppCompatButton deleteRowBtn, AppCompatButton ensureBtn, TextEditBindingBase tvEdtTitle,
        TextView shareAgainTv, AbstractIconTitleBinding thirdTvTitle, TitleBarBinding topTitle) {
        // Passes 5, matching the five nested bindings: three icon-title rows, tvEdtTitle and
        // topTitle.
        super(_bindingComponent, _root, 5);
        this.firstTvTitle = firstTvTitle;
        this.secondTvTitle = secondTvTitle;
        this.deleteRowBtn = deleteRowBtn;
        this.ensureBtn = ensureBtn;
        this.tvEdtTitle = tvEdtTitle;
        this.shareAgainTv = shareAgainTv;
        this.thirdTvTitle = thirdTvTitle;
        this.topTitle = topTitle;
    }
}
