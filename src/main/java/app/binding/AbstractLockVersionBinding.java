/*
 * Base binding that keeps the lock version screen's views, set once from a subclass's constructor
 * arguments. Only the title bar is an included binding, which is why the local field count passed
 * up is 1.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * The lock version screen's views. Six TextViews among the eight parameters share one type, so
 * subclasses must pass them in exactly this order or the wrong view is bound.
 */
public abstract class AbstractLockVersionBinding extends ViewDataBinding {

    public final TextView connectTipsTv;
    public final TextView currentVersionTv;
    public final AppCompatButton ensureBtn;
    public final TextView innerTipsTv;
    public final TextView latestVersionTv;
    public final TextView tipsTv;
    public final TitleBarBinding topTitleBinding;
    public final ImageView updateImg;

    /**
     * Fields and parameters run in alphabetical order, from connectTipsTv to updateImg, with
     * ensureBtn between currentVersionTv and innerTipsTv.
     */
    public AbstractLockVersionBinding(Object bindingComponent, View view, TextView connectTipsTv, TextView currentVersionTv, AppCompatButton ensureBtn, TextView innerTipsTv, TextView latestVersionTv, TextView tipsTv, TitleBarBinding titleBarBinding, ImageView updateImg) {
        super(bindingComponent, view, 1);
        this.connectTipsTv = connectTipsTv;
        this.currentVersionTv = currentVersionTv;
        this.ensureBtn = ensureBtn;
        this.innerTipsTv = innerTipsTv;
        this.latestVersionTv = latestVersionTv;
        this.tipsTv = tipsTv;
        // The parameter named titleBarBinding lands in the field topTitleBinding. Callers match by
        // position, so the different name has no effect.
        this.topTitleBinding = titleBarBinding;
        this.updateImg = updateImg;
    }
}
