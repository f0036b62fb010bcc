/*
 * Plain holder whose constructor copies its view and binding arguments into final fields and does
 * no other work. The subclass decides which mapped slot feeds each parameter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the permission tips, the timing texts, the retry button, the scan animation, the wait image
 * and the included title bar binding. All are final and set once.
 */
public abstract class ScanBindingBase extends ViewDataBinding  {

    @NonNull
    public final TextView permissionTipsTv;

    @NonNull
    public final AppCompatButton retryBtn;

    @NonNull
    public final LottieAnimationView scanAv;

    @NonNull
    public final TextView timingTipsTv;

    @NonNull
    public final TextView timingTv;

    @NonNull
    public final TitleBarBinding topTitleBinding;

    @NonNull
    public final ImageView waitPb;

    /**
     * The TextView parameters are matched by position only, so a subclass that passes them in
     * another order still compiles.
     */
    public ScanBindingBase(Object bindingComponent, View root,
            TextView permissionTipsTv,
            AppCompatButton retryBtn,
            LottieAnimationView scanAv,
            TextView timingTipsTv,
            TextView timingTv,
            TextView tipsTv,
            TitleBarBinding topTitleBinding,
            ImageView waitPb
    ) {
        // Passes 1 as the third argument, as the other bases holding a TitleBarBinding do.
        super(bindingComponent, root, 1);
        this.permissionTipsTv = permissionTipsTv;
        this.retryBtn = retryBtn;
        this.scanAv = scanAv;
        this.timingTipsTv = timingTipsTv;
        this.timingTv = timingTv;
        this.topTitleBinding = topTitleBinding;
        this.waitPb = waitPb;
    }
}
