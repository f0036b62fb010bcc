package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * View handles for a form screen; three of the fields are nested bindings.
 */
public abstract class FormBinding extends ViewDataBinding {
    public final TextView titleTv;
    public final LinearLayout linearLayout;
    public final TextView subTitleTv;
    public final AppCompatButton actionBtn;
    public final TextView statusTv;
    public final AbstractIconTitleBinding tvTitle;
    public final TextEditBindingBase tvEdtTitle;
    public final TextView hintTv;
    public final TextView tipTv;
    public final AppCompatButton confirmBtn;
    public final TextView noteTv;
    public final TextView footerTv;
    public final TitleBarBinding topTitle;

    /**
     * Many parameters share a type, such as seven TextViews and two buttons, so a swapped argument
     * compiles and binds the wrong view.
     */
    public FormBinding(Object _bindingComponent, View _root,
        TextView titleTv, LinearLayout linearLayout, TextView subTitleTv, AppCompatButton actionBtn,
        TextView statusTv, AbstractIconTitleBinding tvTitle, TextEditBindingBase tvEdtTitle,
        TextView hintTv, TextView tipTv, AppCompatButton confirmBtn, TextView noteTv,
        TextView footerTv, TitleBarBinding topTitle) {
        // Passes 3, matching tvTitle, tvEdtTitle and topTitle.
        super(_bindingComponent, _root, 3);
        this.titleTv = titleTv;
        this.linearLayout = linearLayout;
        this.subTitleTv = subTitleTv;
        this.actionBtn = actionBtn;
        this.statusTv = statusTv;
        this.tvTitle = tvTitle;
        this.tvEdtTitle = tvEdtTitle;
        this.hintTv = hintTv;
        this.tipTv = tipTv;
        this.confirmBtn = confirmBtn;
        this.noteTv = noteTv;
        this.footerTv = footerTv;
        this.topTitle = topTitle;
    }
}
