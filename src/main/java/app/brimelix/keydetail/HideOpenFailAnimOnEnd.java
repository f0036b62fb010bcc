/*
 * Listens on the open-fail animation view and sets that view to GONE once an animation run
 * finishes. The listener holds the activity and reads the view through its binding at the moment
 * the event fires. The start, cancel and repeat callbacks are empty, so a cancelled run leaves the
 * view as it is.
 */
package app.brimelix.keydetail;

import android.animation.Animator;
import android.view.View;

import com.obtenor.brimelix.blutoothkey.BlutoothKeyAct;

/**
 * Hides the open-fail animation view when its animation ends. The start, cancel and repeat events do
 * nothing.
 */
public final class HideOpenFailAnimOnEnd implements Animator.AnimatorListener {
    /**
     * Kept so that the binding is looked up when the animation ends, not when the listener is
     * built.
     */
    public final BlutoothKeyAct activity;

    public HideOpenFailAnimOnEnd(BlutoothKeyAct blutoothKeyAct) {
        this.activity = blutoothKeyAct;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // GONE also takes the view out of layout, so no space stays reserved after the animation.
        this.activity.getBinding().openFailAnim.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
