package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * View handles for an action screen with a nested title bar.
 */
public abstract class ActionBinding extends ViewDataBinding {
    public final AppCompatButton confirmBtn;
    public final TextView titleTv;
    public final TextView subtitleTv;
    public final TitleBarBinding topTitle;
    public final ImageView iconImg;

    public ActionBinding(Object _bindingComponent, View _root,
        AppCompatButton confirmBtn, TextView titleTv, TextView subtitleTv,
        TitleBarBinding topTitle, ImageView iconImg) {
        // Passes 1, matching the single nested binding held here, topTitle.
        super(_bindingComponent, _root, 1);
        this.confirmBtn = confirmBtn;
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        this.topTitle = topTitle;
        this.iconImg = iconImg;
    }
}
