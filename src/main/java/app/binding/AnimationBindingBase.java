package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimationBindingBase extends ViewDataBinding {
    public final TextView titleText;
    public final TextView messageText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final ImageView statusIcon;
    public final ImageView closeIcon;
    public final LottieAnimationView progressAnimation;
    public final TitleBarBinding contentItem;
    public final LottieAnimationView loadingAnimation;
    public final LottieAnimationView successAnimation;

    /**
     * Parameter order differs from field order. The Lottie views go to loadingAnimation,
     * successAnimation and progressAnimation in turn, and the images go to iconImage, statusIcon
     * and closeIcon. Same-typed arguments are not told apart, so subclasses must keep this order.
     */
    public AnimationBindingBase(
            Object o,
            View view,
            TextView textView,
            LottieAnimationView lottieAnimationView,
            ImageView imageView,
            LottieAnimationView lottieAnimationView2,
            LottieAnimationView lottieAnimationView3,
            ImageView imageView2,
            TextView textView2,
            ImageView imageView3,
            TextView textView3,
            TitleBarBinding titleBarBinding
    ) {
        super(o, view, 1);
        this.titleText = textView;
        this.loadingAnimation = lottieAnimationView;
        this.iconImage = imageView;
        this.successAnimation = lottieAnimationView2;
        this.progressAnimation = lottieAnimationView3;
        this.statusIcon = imageView2;
        this.messageText = textView2;
        this.closeIcon = imageView3;
        this.subtitleText = textView3;
        this.contentItem = titleBarBinding;
    }
}
