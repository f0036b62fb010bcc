/*
 * Receives the lock's reply to a settings write. On failure it shows the described error code in a
 * dialog. On success it sends the activity's lock settings to the server through
 * LockSettingUploadTask.
 */
package app.lock;

import app.base.BaseActivity;
import logging.Logger;
import ble.lock.LockChannel;
import com.obtenor.brimelix.lockorg.LockParameAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.LockUpSettingReq;

public final class LockSettingCallback implements LockChannel.LockSettingCallback {
    public final LockParameAct activity;

    public LockSettingCallback(LockParameAct lockParameAct) {
        this.activity = lockParameAct;
    }

    @Override
    public final void onLockSettingFailed(int code) {
        BaseActivity lockParameAct = this.activity;
        lockParameAct.dismissDialog();
        lockParameAct.showMessageDialogWithDefaults(LockChannel.describeError(code), "设置到锁失败");
    }

    @Override
    public final void onLockSettingSaved(int time, byte direction, byte torque) {
        LockSettingUploadTask lockSettingUploadTask;
        LockParameAct lockParameAct = this.activity;
        lockParameAct.dismissDialog();
        // The time, direction and torque reported by the lock are only logged here.
        Logger.info("LockParameAct", "LockSettingsCb onSuc: time =" + time + " direction =" + direction + " torque = " + torque);
        LockUpSettingReq lockUpSettingReq = new LockUpSettingReq();
        // The request is filled from the activity's lock model, not from the values the lock
        // reported.
        lockUpSettingReq.deviceID = lockParameAct.getLock().id;
        lockUpSettingReq.configLocktime = lockParameAct.getLock().deviceConfigLockTime;
        lockUpSettingReq.configDirection = lockParameAct.getLock().deviceConfigDirection;
        lockUpSettingReq.torsion = lockParameAct.getLock().deviceConfigTorsion;
        lockSettingUploadTask = new LockSettingUploadTask(lockUpSettingReq, lockParameAct);
        // The progress display is shown before the request, and both handlers of
        // LockSettingUploadTask dismiss it.
        lockParameAct.showToast(null, false);
        lockSettingUploadTask.request();
    }
}
