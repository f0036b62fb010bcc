package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractWaitBinding extends ViewDataBinding {
    public final TextView titleTv;
    public final AppCompatButton actionBtn;
    public final TextView timingTipsTv;
    public final TextView timingTv;
    public final TitleBarBinding topTitle;
    public final LottieAnimationView waitAnimation;
    public final ImageView userAvatar;

    public AbstractWaitBinding(Object _bindingComponent, View root, TextView waitTipsTv, AppCompatButton waitCheckoutResultBtn,
            TextView waitTimingTipsTv, TextView waitTimingTv, TitleBarBinding topTitle, LottieAnimationView waitAnim,
            ImageView waitAv2) {
        // One local field, so a subclass's own flags start at bit 1.
        super(_bindingComponent, root, 1);
        // Parameter and field names differ: waitTipsTv becomes titleTv, waitAnim becomes
        // waitAnimation, waitAv2 becomes userAvatar.
        this.titleTv = waitTipsTv;
        this.actionBtn = waitCheckoutResultBtn;
        this.timingTipsTv = waitTimingTipsTv;
        this.timingTv = waitTimingTv;
        this.topTitle = topTitle;
        this.waitAnimation = waitAnim;
        this.userAvatar = waitAv2;
    }
}
