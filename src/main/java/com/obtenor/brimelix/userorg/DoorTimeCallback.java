/*
 * Handles the lock-time check that ModifyUserAct runs before it deletes a user. When the check
 * passes, a user without a userCode is removed on the server only. A user with a code is removed
 * from the lock over the shared LockChannel instance, and a ModifyUserDeleteCallback is registered
 * for the reply. Every outcome first dismisses the activity's dialog. Failure, time outside the
 * valid period, an unauthenticated channel or no channel each end in a message or a reconnect
 * prompt.
 */
package com.obtenor.brimelix.userorg;

import android.bluetooth.BluetoothGattCharacteristic;

import android.text.TextUtils;

import app.base.BaseActivity;

import util.ByteStringUtil;

import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUser;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;


import app.user.ui.ModifyUserDeleteCallback;
import app.base.ReconnectAction;

import ble.lock.LockChannel;
import kotlin.jvm.internal.Intrinsics;

public final class DoorTimeCallback implements DoorLockProfileRsp.TimeCallBack {
    public final ModifyUserAct act;

    public DoorTimeCallback(ModifyUserAct modifyUserAct) {
        this.act = modifyUserAct;
    }

    @Override
    public final void fail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.act.dismissDialog();
        this.act.showMessageDialogWithDefaults(msg);
    }

    @Override
    public final void ok(long time) {
        this.act.dismissDialog();
        DoorBluetoothUser user = this.act.getUser();
        // TextUtils.isEmpty is true for null and for "", so both cases go straight to the server
        // delete.
        if (TextUtils.isEmpty(user.userCode)) {
            this.act.deleteUserOnServer(user);
        } else {
            LockChannel channel = LockChannel.instance;
            if (channel != null) {
                if (channel.authenticated) {
                    this.act.showToast(null, false);
                    byte[] userCodeBytes = ByteStringUtil.hexToBytes(user.userCode);
                    // The delete callback is set on the channel before the command is sent, so it
                    // is in place when the reply arrives.
                    channel.userDeleteCallback = new ModifyUserDeleteCallback(this.act, user);
                    // header is the channel's own command array and is changed in place; its first
                    // byte is set to 1 before writeData builds the packet.
                    byte[] header = channel.command;
                    header[0] = 1;
                    LockChannel.log("删除用户");
                    channel.send(channel.writeData((byte) 1, false, header, userCodeBytes), channel.sendCharacteristic, channel.notifyCharacteristic, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                } else {
                    this.act.showMessageDialogWithDefaults("请稍后重试", "尚未准备好");
                }
            } else {
                channel = null;
            }
            // channel is null here only when no LockChannel instance existed; a channel that
            // exists but is not authenticated gets the retry message instead of the reconnect
            // prompt.
            if (channel == null) {
                this.act.showActionDialog("要重新连接么？", "未连接到门锁", ReconnectAction.INSTANCE);
            }
        }
    }

    @Override
    public final void not() {
        this.act.dismissDialog();
        this.act.showMessageDialogWithDefaults("不在有效时间段");
    }

    @Override
    public final void onProcess() {
        this.act.showToast(null, false);
    }
}
