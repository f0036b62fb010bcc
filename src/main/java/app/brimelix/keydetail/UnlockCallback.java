/*
 * Reacts to the Bluetooth unlock result for the key screen. Both outcomes clear the resumed flag
 * set by UnlockTimeCallback and close the progress dialogs before touching the UI. Success swaps
 * the opening animation for the success animation. Failure runs the failure variant of
 * UnlockAnimationRunnable and shows the channel's description of the error code.
 */
package app.brimelix.keydetail;

import android.view.View;


import app.base.BaseActivity;

import ble.lock.LockChannel;

import com.obtenor.brimelix.blutoothkey.BlutoothKeyAct;

public final class UnlockCallback implements LockChannel.UnlockCallback {
    public final BlutoothKeyAct activity;

    public UnlockCallback(BlutoothKeyAct blutoothKeyAct) {
        this.activity = blutoothKeyAct;
    }

    @Override
    public final void onUnlockSuccess() {
        BlutoothKeyAct blutoothKeyAct = this.activity;
        blutoothKeyAct.resumed = false;
        blutoothKeyAct.dismissDialog();
        blutoothKeyAct.dismissProgressDialog();
        // The view changes are posted with runOnUiThread because Android views may only be touched
        // on the UI thread.
        blutoothKeyAct.runOnUiThread(this::showOpened);
    }

    // The opening animation gives way to the success one, which hides itself when it ends.
    private void showOpened() {
        BlutoothKeyAct blutoothKeyAct = this.activity;
        blutoothKeyAct.getBinding().openingAnim.setVisibility(View.GONE);
        blutoothKeyAct.getBinding().openSuccessAnim.setVisibility(View.VISIBLE);
        blutoothKeyAct.getBinding().openSuccessAnim.addAnimatorListener(new HideOpenSuccessAnimOnEnd(blutoothKeyAct));
        blutoothKeyAct.getBinding().openSuccessAnim.playAnimation();
    }

    @Override
    public final void onUnlockFailed(int errorCode) {
        BlutoothKeyAct blutoothKeyAct = this.activity;
        blutoothKeyAct.resumed = false;
        blutoothKeyAct.dismissDialog();
        blutoothKeyAct.dismissProgressDialog();
        blutoothKeyAct.runOnUiThread(new UnlockAnimationRunnable(blutoothKeyAct, 1));
        blutoothKeyAct.showMessageDialogWithDefaults(LockChannel.describeError(errorCode), "开锁失败");
    }
}
