/*
 * Handles the result of the door lock's time-window check on the main screen. Outside the window,
 * or on failure, it shows a message. On success it records the sync time and then either starts a
 * lock connection or disconnects the existing channel.
 */
package app.lock;

import androidx.annotation.NonNull;

import com.obtenor.brimelix.lockorg.BrimeLixMainAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;

import app.base.BaseActivity;
import ble.lock.LockChannel;

public final class DoorLockTimeCallback implements DoorLockProfileRsp.TimeCallBack {
    public final BrimeLixMainAct activity;

    public DoorLockTimeCallback(BrimeLixMainAct act) {
        activity = act;
    }

    @Override
    public final void not() {
        activity.dismissDialog();
        activity.showMessageDialogWithDefaults("不在有效时间段");
    }

    @Override
    public final void ok(long syncTime) {
        activity.dismissDialog();
        activity.lastSyncTime = syncTime;
        // With no open channel a new connection is started; an existing channel is disconnected
        // instead of being reused.
        if (LockChannel.instance == null) {
            activity.connectLock(null);
        } else {
            LockChannel.instance.disconnect();
        }
    }

    @Override
    public final void fail(@NonNull String msg) {
        activity.dismissDialog();
        activity.showMessageDialogWithDefaults(msg);
    }

    @Override
    public final void onProcess() {
        activity.showToast(null, true);
    }
}
