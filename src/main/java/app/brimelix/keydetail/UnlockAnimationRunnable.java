/*
 * Switches the unlock animations on the activity's binding according to a mode fixed at
 * construction. Mode 0 only makes openingAnim visible. Every other mode hides openingAnim, shows
 * openFailAnim, attaches HideOpenFailAnimOnEnd and starts it, so openFailAnim hides itself when
 * the run ends. Being a Runnable, it can be posted to run later with the mode captured.
 */
package app.brimelix.keydetail;

import android.view.View;


import com.obtenor.brimelix.blutoothkey.BlutoothKeyAct;

/**
 * Mode 0 shows the success animation. Any other mode hides it and plays the loading animation,
 * which hides itself when it ends.
 */
public final class UnlockAnimationRunnable implements Runnable {
    /**
     * Fixed when the runnable is created, so the branch is chosen by that value and not by any
     * state at run time.
     */
    public final int mode;
    public final BlutoothKeyAct activity;

    public UnlockAnimationRunnable(BlutoothKeyAct blutoothKeyAct, int mode) {
        this.mode = mode;
        this.activity = blutoothKeyAct;
    }

    @Override
    public final void run() {
        BlutoothKeyAct blutoothKeyAct = this.activity;
        // Only 0 is a separate case; for example, mode 1 or -1 both take the default branch.
        switch (this.mode) {
            case 0:
                // This branch only shows the view; it does not start an animation or hide
                // openFailAnim.
                blutoothKeyAct.getBinding().openingAnim.setVisibility(View.VISIBLE);
                return;
            default:
                blutoothKeyAct.getBinding().openingAnim.setVisibility(View.GONE);
                blutoothKeyAct.getBinding().openFailAnim.setVisibility(View.VISIBLE);
                // The end listener is attached before play() so that the end of this run is
                // caught.
                blutoothKeyAct.getBinding().openFailAnim.addAnimatorListener(new HideOpenFailAnimOnEnd(blutoothKeyAct));
                blutoothKeyAct.getBinding().openFailAnim.playAnimation();
                return;
        }
    }
}
