/*
 * Stores five views handed in by a subclass. timingTipsTv and timingTv share a type, so swapping
 * them compiles but binds the wrong text.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * View handles of the add-lock result screen, with a nested title bar.
 */
public abstract class AbstractAddResultBinding extends ViewDataBinding {
    public final AppCompatButton sucOrRetryBtn;
    public final TextView timingTipsTv;
    public final TextView timingTv;
    public final TitleBarBinding topTitle;
    public final ImageView waitImg;

    /**
     * Fields and parameters share one alphabetical order: sucOrRetryBtn, then both TextViews, then
     * topTitle and waitImg.
     */
    public AbstractAddResultBinding(Object _bindingComponent, View _root,
        AppCompatButton sucOrRetryBtn, TextView timingTipsTv, TextView timingTv,
        TitleBarBinding topTitle, ImageView waitImg) {
        // Passes 1, matching the single nested binding held here, topTitle.
        super(_bindingComponent, _root, 1);
        this.sucOrRetryBtn = sucOrRetryBtn;
        this.timingTipsTv = timingTipsTv;
        this.timingTv = timingTv;
        this.topTitle = topTitle;
        this.waitImg = waitImg;
    }
}
