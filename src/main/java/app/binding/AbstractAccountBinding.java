package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Thirteen views and included bindings, set once here. Several parameters share a type, so a
 * swapped argument compiles but binds the wrong view.
 */
public abstract class AbstractAccountBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView subtitleView;
    public final AbstractIconTitleBinding iconTitleFirst;
    public final AbstractIconTitleBinding iconTitleSecond;
    public final BaseTextBinding firstTextItem;
    public final BaseTextBinding secondTextItem;
    public final TextView descriptionView;
    public final AppCompatButton actionButton;
    public final TitleBarBinding topTitleBinding;
    public final CardView cardView;
    public final ImageView iconImage;
    public final TextView footerView;
    public final BaseTextBinding footerTextItem;

    public AbstractAccountBinding(Object obj, View view, TextView titleView, TextView subtitleView, AbstractIconTitleBinding iconTitleFirst, AbstractIconTitleBinding iconTitleSecond, BaseTextBinding firstTextItem, BaseTextBinding secondTextItem, TextView descriptionView, AppCompatButton actionButton, TitleBarBinding titleBarBinding, CardView cardView, ImageView iconImage, TextView footerView, BaseTextBinding footerTextItem) {
        super(obj, view, 6);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconTitleFirst = iconTitleFirst;
        this.iconTitleSecond = iconTitleSecond;
        this.firstTextItem = firstTextItem;
        this.secondTextItem = secondTextItem;
        this.descriptionView = descriptionView;
        this.actionButton = actionButton;
        this.topTitleBinding = titleBarBinding;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.footerView = footerView;
        this.footerTextItem = footerTextItem;
    }
}
