package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the header and two text views, the button, the animation view, the icon and the included
 * title bar binding. All are final and set once.
 */
public abstract class LottieLayoutBindingBase extends ViewDataBinding  {

    @NonNull
    public final TextView headerTv;

    @NonNull
    public final AppCompatButton confirmBtn;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView firstTv;

    @NonNull
    public final TextView secondTv;

    @NonNull
    public final TitleBarBinding topTitleBinding;

    @NonNull
    public final ImageView iconImg;

    public LottieLayoutBindingBase(Object bindingComponent, View root,
            TextView headerTv,
            AppCompatButton confirmBtn,
            LottieAnimationView animationView,
            TextView firstTv,
            TextView secondTv,
            TextView thirdTv,
            TitleBarBinding topTitleBinding,
            ImageView iconImg
    ) {
        // Passes 1 as the third argument, as the other bases holding a TitleBarBinding do.
        super(bindingComponent, root, 1);
        this.headerTv = headerTv;
        this.confirmBtn = confirmBtn;
        this.animationView = animationView;
        this.firstTv = firstTv;
        this.secondTv = secondTv;
        this.topTitleBinding = topTitleBinding;
        this.iconImg = iconImg;
    }
}
