package app.brimelix.keydetail;

import androidx.appcompat.widget.IndexedRunnable;

import app.base.BaseActivity;

import ble.lock.LockChannel;

import com.obtenor.brimelix.blutoothkey.BlutoothKeyAct;

/**
 * Handles the unlock outcome. Both paths clear resumed and dismiss both dialogs before changing
 * the UI.
 */
public final class UnlockCallback implements LockChannel.UnlockListener {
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
        // Animation changes are posted with runOnUiThread.
        blutoothKeyAct.runOnUiThread(new IndexedRunnable(3, blutoothKeyAct));
    }

    @Override
    public final void onUnlockFailed(int errorCode) {
        BlutoothKeyAct blutoothKeyAct = this.activity;
        blutoothKeyAct.resumed = false;
        blutoothKeyAct.dismissDialog();
        blutoothKeyAct.dismissProgressDialog();
        // Mode 1 hides the success animation and plays the loading animation.
        blutoothKeyAct.runOnUiThread(new LockRunnable(blutoothKeyAct, 1));
        // The dialog title reads "unlock failed", and the message is built from the error code.
        BaseActivity.showMessageDialogWithDefaults(blutoothKeyAct, LockChannel.describeError(errorCode), "开锁失败", null, 4);
    }
}
