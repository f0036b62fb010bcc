/*
 * Listener for the open-success animation. Only the end callback acts: it sets the animation view
 * to GONE. Start, repeat and cancel do nothing of their own, so the view stays visible while the
 * animation plays.
 */
package app.lock;

import android.animation.Animator;
import android.view.View;

import com.obtenor.brimelix.lockorg.BrimeLixMainAct;

/**
 * Hides the open-success animation view when its animation ends. Because cancel() also triggers
 * the end, the view does not stay on screen.
 */
public final class HideOpenSuccessAnimListener implements Animator.AnimatorListener {
    public final BrimeLixMainAct activity;

    public HideOpenSuccessAnimListener(BrimeLixMainAct brimeLixMainAct) {
        this.activity = brimeLixMainAct;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // GONE rather than INVISIBLE, so the view also gives up its layout space until it is made
        // visible again.
        this.activity.getBinding().openSuccessAnim.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
