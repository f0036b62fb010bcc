/*
 * Holds the widgets of a waiting screen as final fields that the constructor sets once from views
 * found by a subclass. These include a Lottie animation view, a success-or-retry button and timing
 * texts. The title bar is held as its own nested binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractWaitBinding extends ViewDataBinding {
    public final TextView connectTipsTv;
    public final AppCompatButton sucOrRetryBtn;
    public final TextView timingTipsTv;
    public final TextView timingTv;
    public final TitleBarBinding topTitle;
    public final LottieAnimationView waitAnimation;
    public final ImageView waitImg;

    public AbstractWaitBinding(Object _bindingComponent, View root, TextView connectTipsTv, AppCompatButton sucOrRetryBtn,
            TextView timingTipsTv, TextView timingTv, TitleBarBinding topTitle, LottieAnimationView waitAnimation,
            ImageView waitImg) {
        // Asks the base class for one local observable slot, as the key-list binding does.
        super(_bindingComponent, root, 1);
        this.connectTipsTv = connectTipsTv;
        this.sucOrRetryBtn = sucOrRetryBtn;
        this.timingTipsTv = timingTipsTv;
        this.timingTv = timingTv;
        this.topTitle = topTitle;
        this.waitAnimation = waitAnimation;
        this.waitImg = waitImg;
    }
}
