package app.brimelix.keydetail;


import com.obtenor.brimelix.blutoothkey.BlutoothKeyAct;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 shows the success animation. Any other mode hides it and plays the loading animation,
 * which hides itself when it ends.
 */
public final class LockRunnable implements Runnable {
    public final int mode;
    public final BlutoothKeyAct activity;

    public LockRunnable(BlutoothKeyAct blutoothKeyAct, int mode) {
        this.mode = mode;
        this.activity = blutoothKeyAct;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        BlutoothKeyAct blutoothKeyAct = this.activity;
        switch (mode) {
            case 0:
                int initial = BlutoothKeyAct.initialValue;
                Intrinsics.checkNotNullParameter(blutoothKeyAct, "this$0");
                // 0 is View.VISIBLE and 8 is View.GONE.
                blutoothKeyAct.getBinding9().openingAnim.setVisibility(0);
                return;
            default:
                Intrinsics.checkNotNullParameter(blutoothKeyAct, "this$0");
                blutoothKeyAct.getBinding9().openingAnim.setVisibility(8);
                blutoothKeyAct.getBinding9().openFailAnim.setVisibility(0);
                // The end listener is attached before play() so that the end of this run is
                // caught.
                blutoothKeyAct.getBinding9().openFailAnim.addAnimatorListener(new HideViewOnAnimationEnd(blutoothKeyAct));
                blutoothKeyAct.getBinding9().openFailAnim.playAnimation();
                return;
        }
    }
}
