package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with two icon-title bindings, a top title, a button and two tips texts.
 */
public abstract class ItemListBaseBinding extends ViewDataBinding {
    public final AbstractIconTitleBinding firstTitle;
    public final AppCompatButton firstButton;
    public final TextView firstTipsTv;
    public final TextView secondTipsTv;
    public final AbstractIconTitleBinding secondTitle;
    public final TitleBarBinding topTitle;

    public ItemListBaseBinding(Object obj, View view, AbstractIconTitleBinding firstTitle, AppCompatButton firstButton, TextView firstTipsTv, TextView secondTipsTv, AbstractIconTitleBinding secondTitle, TitleBarBinding topTitle) {
        // 3 matches the three nested binding fields: firstTitle, secondTitle and topTitle.
        super(obj, view, 3);
        this.firstTitle = firstTitle;
        this.firstButton = firstButton;
        this.firstTipsTv = firstTipsTv;
        this.secondTipsTv = secondTipsTv;
        this.secondTitle = secondTitle;
        this.topTitle = topTitle;
    }
}
