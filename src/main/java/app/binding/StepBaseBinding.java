/*
 * Holds the text, image and Lottie animation views of a step layout, together with the binding of
 * its included title bar, as a subclass locates and passes them in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class  StepBaseBinding extends ViewDataBinding {
    public final TextView connectTipsTv;
    public final ImageView waitImg;
    public final LottieAnimationView stepLav;
    public final TextView stepTv;
    public final TextView tipsTv;
    public final TitleBarBinding topTitleBinding;

    public StepBaseBinding(Object _bindingComponent, View _root, TextView connectTipsTv, ImageView waitImg, LottieAnimationView stepLav, TextView stepTv, TextView tipsTv, TitleBarBinding topTitleBinding) {
        // One asks the data binding library for a single local observable field slot.
        super(_bindingComponent, _root, 1);
        this.connectTipsTv = connectTipsTv;
        this.waitImg = waitImg;
        this.stepLav = stepLav;
        this.stepTv = stepTv;
        this.tipsTv = tipsTv;
        this.topTitleBinding = topTitleBinding;
    }
}
