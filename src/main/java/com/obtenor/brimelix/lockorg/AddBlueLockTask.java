/*
 * Handles the server's answer to registering a Bluetooth lock, which is the last step after the
 * lock's function list, serial and version have been read. On success it stops the screen's timer
 * and, if the lock connection is still pending, starts syncing keys over the shared LockChannel.
 * On failure it shows the server's message.
 */
package com.obtenor.brimelix.lockorg;

import app.base.BaseActivity;

import ble.lock.KeyEntry;
import ble.lock.LockChannel;

import com.obtenor.obble_sdk.serverifyouwant.bean.AddBlueLockReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.lockorg.AddBlueLock;

import java.util.ArrayList;
import java.util.Timer;

import app.lock.AddKeysConnectCallback;
import app.lock.FinishAddLockAction;

public final class AddBlueLockTask extends AddBlueLock {
    public final AddBrimeLixStreamAct act;

    public AddBlueLockTask(AddBrimeLixStreamAct stream, AddBlueLockReq lockReq) {
        super(lockReq);
        act = stream;
    }

    @Override
    public final void onSuc() {
        act.dismissDialog();
        // The timer is cancelled and the field is cleared, so no scheduled task from it runs after
        // registration has succeeded.
        Timer timer = act.timer;
        if (timer != null) {
            timer.cancel();
        }
        act.timer = null;
        if (act.connectPending) {
            act.runOnUiThread(() -> act.binding.connectTipsTv.setText("添加设备到云端成功，正在同步钥匙"));
            LockChannel channel = LockChannel.instance;
            if (channel != null) {
                // Keys are queried only over an authenticated channel, and the callback is handed
                // a fresh empty list.
                if (channel.authenticated) {
                    ArrayList<KeyEntry> arrayList = new ArrayList<>();
                    act.showToast(null, false);
                    channel.queryKeys(new AddKeysConnectCallback(act, arrayList));
                } else {
                    act.showMessageDialogWithDefaults("请稍后重试", "尚未准备好");
                }
            }
            // With no channel at all, the dialog carries a FinishAddLockAction for the activity.
            if (channel == null) {
                act.showMessageDialogWithDefaults("未连接到门锁", null, new FinishAddLockAction(act));
            }
        } else {
            act.showNotConnected();
        }
    }

    @Override
    public final void handleFail(String errMsg) {
        act.dismissDialog();
        act.showError("添加设备到云端失败 ".concat(errMsg));
        // An error line and a dialog both show the server's message.
        act.showMessageDialogWithDefaults(errMsg, "添加设备到云端失败");
    }
}
