/*
 * Abstract base that stores the views of a layout: three TextViews, three ImageViews, three Lottie
 * animation views and an included title bar binding. A subclass passes them in constructor order
 * and they are kept in final fields, and the constructor does nothing else.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class OpenStatusBindingBase extends ViewDataBinding {
    /**
     * The fields are public and final, so callers use the views directly and cannot swap them
     * after construction.
     */
    public final TextView connectTipsTv;
    public final TextView shareBluetoothTv;
    public final TextView showSharedBluetoothTv;
    public final ImageView openImg;
    public final ImageView shareBluetoothImg;
    public final ImageView showSharedBluetoothImg;
    public final LottieAnimationView openSuccessAnim;
    /**
     * Included title bar binding, the only field here that is itself a ViewDataBinding.
     */
    public final TitleBarBinding topTitle;
    public final LottieAnimationView openFailAnim;
    public final LottieAnimationView openingAnim;

    /**
     * Parameter order differs from field order. The Lottie views go to openFailAnim, openingAnim
     * and openSuccessAnim in turn, and the images go to openImg, shareBluetoothImg and
     * showSharedBluetoothImg. Same-typed arguments are not told apart, so subclasses must keep
     * this order.
     */
    public OpenStatusBindingBase(
            Object bindingComponent,
            View view,
            TextView connectTipsTv,
            LottieAnimationView openFailAnim,
            ImageView openImg,
            LottieAnimationView openingAnim,
            LottieAnimationView openSuccessAnim,
            ImageView shareBluetoothImg,
            TextView shareBluetoothTv,
            ImageView showSharedBluetoothImg,
            TextView showSharedBluetoothTv,
            TitleBarBinding topTitle
    ) {
        // Passes 1 as the local field count, so the library sets aside one observer slot for this
        // binding.
        super(bindingComponent, view, 1);
        this.connectTipsTv = connectTipsTv;
        this.openFailAnim = openFailAnim;
        this.openImg = openImg;
        this.openingAnim = openingAnim;
        this.openSuccessAnim = openSuccessAnim;
        this.shareBluetoothImg = shareBluetoothImg;
        this.shareBluetoothTv = shareBluetoothTv;
        this.showSharedBluetoothImg = showSharedBluetoothImg;
        this.showSharedBluetoothTv = showSharedBluetoothTv;
        this.topTitle = topTitle;
    }
}
