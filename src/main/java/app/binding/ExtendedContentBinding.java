package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Six TextViews among the eight parameters share one type, so subclasses must pass them in exactly
 * this order or the wrong view is bound.
 */
public abstract class ExtendedContentBinding extends ViewDataBinding {

    public final TextView contentText;
    public final TextView subtitleText;
    public final AppCompatButton confirmButton;
    public final TextView leftText;
    public final TextView rightText;
    public final TextView centerText;
    public final TitleBarBinding topTitleBinding;
    public final ImageView iconImage;

    public ExtendedContentBinding(Object obj, View view, TextView contentText, TextView subtitleText, AppCompatButton confirmButton, TextView leftText, TextView rightText, TextView centerText, TitleBarBinding titleBarBinding, ImageView iconImage) {
        super(obj, view, 1);
        this.contentText = contentText;
        this.subtitleText = subtitleText;
        this.confirmButton = confirmButton;
        this.leftText = leftText;
        this.rightText = rightText;
        this.centerText = centerText;
        this.topTitleBinding = titleBarBinding;
        this.iconImage = iconImage;
    }
}
