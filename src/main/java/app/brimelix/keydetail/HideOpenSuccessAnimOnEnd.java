/*
 * Listens on the open-success animation view and sets that view to GONE once an animation run
 * finishes. The listener holds the activity and looks up the view through its binding when the
 * event fires. The start, cancel and repeat callbacks are empty, so a cancelled run leaves the
 * view visible.
 */
package app.brimelix.keydetail;

import android.animation.Animator;
import android.view.View;

import com.obtenor.brimelix.blutoothkey.BlutoothKeyAct;

/**
 * Hides the open-success animation view when its animation ends. The start, cancel and repeat events
 * do nothing.
 */
public final class HideOpenSuccessAnimOnEnd implements Animator.AnimatorListener {
    /**
     * Kept so that the binding is read at the end of the animation, not when the listener is
     * created.
     */
    public final BlutoothKeyAct activity;

    public HideOpenSuccessAnimOnEnd(BlutoothKeyAct blutoothKeyAct) {
        this.activity = blutoothKeyAct;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // GONE removes the view from layout as well as from sight.
        this.activity.getBinding().openSuccessAnim.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
