package app.lock;

import app.base.BaseActivity;
import ble.lock.LockChannel;
import com.obtenor.brimelix.lockorg.BrimeLixMainAct;

/**
 * Unlock result from the lock channel. UI changes are posted with runOnUiThread.
 */
public final class UnlockCallback implements LockChannel.OpenCallback {
    public final BrimeLixMainAct activity;

    public UnlockCallback(BrimeLixMainAct brimeLixMainAct) {
        this.activity = brimeLixMainAct;
    }

    @Override
    public final void onUnlockFailed(int i5) {
        BrimeLixMainAct brimeLixMainAct = this.activity;
        // The progress dialog is closed before the failure message, so the two do not stack.
        brimeLixMainAct.dismissDialog();
        brimeLixMainAct.runOnUiThread(new MainActionRunnable(6, brimeLixMainAct));
        BaseActivity.showMessageDialogWithDefaults$default(brimeLixMainAct, LockChannel.describeError(i5), "开锁失败", null, 4);
    }

    @Override
    public final void onUnlockSuccess() {
        BrimeLixMainAct brimeLixMainAct = this.activity;
        brimeLixMainAct.dismissDialog();
        brimeLixMainAct.runOnUiThread(new MainUpdateRunnable(4, brimeLixMainAct));
    }
}
