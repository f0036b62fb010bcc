/*
 * Handles the result of an unlock command. Both outcomes close the progress dialog and post a
 * runnable to the UI thread. A failure also shows the described error code in a dialog.
 */
package app.lock;

import app.base.BaseActivity;
import ble.lock.LockChannel;
import com.obtenor.brimelix.lockorg.BrimeLixMainAct;

public final class UnlockCallback implements LockChannel.UnlockCallback {
    public final BrimeLixMainAct activity;

    public UnlockCallback(BrimeLixMainAct brimeLixMainAct) {
        this.activity = brimeLixMainAct;
    }

    @Override
    public final void onUnlockFailed(int code) {
        BrimeLixMainAct brimeLixMainAct = this.activity;
        brimeLixMainAct.dismissDialog();
        brimeLixMainAct.runOnUiThread(new LockMainUiRunnable(6, brimeLixMainAct));
        // The error code is turned into text by describeError and shown under the unlock-failure
        // title.
        brimeLixMainAct.showMessageDialogWithDefaults(LockChannel.describeError(code), "开锁失败");
    }

    @Override
    public final void onUnlockSuccess() {
        BrimeLixMainAct brimeLixMainAct = this.activity;
        brimeLixMainAct.dismissDialog();
        brimeLixMainAct.runOnUiThread(new LockMainStatusRunnable(4, brimeLixMainAct));
    }
}
