/*
 * Handles the lock's time check before unlocking. On success it sets the resumed flag and starts
 * the opening animation. It then sends the unlock command with the lock's server index, two
 * reserved zero bytes and the checked time, and UnlockCallback takes the result. With no channel
 * it asks for a reconnect and says the door will open once connected. With a channel that is not
 * yet authenticated it asks the user to retry.
 */
package app.brimelix.keydetail;

import org.greenrobot.eventbus.EventBus;

import ble.lock.LockChannel;

import util.ByteStringUtil;


import com.obtenor.brimelix.blutoothkey.BlutoothKeyAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;

import settings.Settings;
import kotlin.jvm.internal.Intrinsics;

public final class UnlockTimeCallback implements DoorLockProfileRsp.TimeCallBack {
    public final BlutoothKeyAct activity;

    public UnlockTimeCallback(BlutoothKeyAct blutoothKeyAct) {
        this.activity = blutoothKeyAct;
    }

    @Override
    public final void fail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.activity.dismissDialog();
        this.activity.showMessageDialogWithDefaults(msg);
    }

    @Override
    public final void ok(long time) {
        boolean handled;
        BlutoothKeyAct blutoothKeyAct = this.activity;
        blutoothKeyAct.dismissDialog();
        blutoothKeyAct.resumed = true;
        blutoothKeyAct.runOnUiThread(new UnlockAnimationRunnable(blutoothKeyAct, 0));
        // serverIndex is held as a hex string and is converted to raw bytes for the command.
        byte[] serverIndexBytes = ByteStringUtil.hexToBytes(blutoothKeyAct.getLock().serverIndex);
        byte[] reserved = new byte[]{0, 0};
        LockChannel instance = LockChannel.instance;
        if (instance != null) {
            if (instance.authenticated) {
                handled = true;
            } else {
                handled = false;
            }
            // handled ends true whenever a channel exists, authenticated or not, so only a null
            // channel reaches the reconnect branch.
            if (handled) {
                blutoothKeyAct.showToast(null, false);
                instance.unlock(serverIndexBytes, reserved, time, new UnlockCallback(blutoothKeyAct));
                handled = true;
            } else {
                blutoothKeyAct.showMessageDialogWithDefaults("请稍后重试", "尚未准备好");
                handled = true;
            }
        } else {
            handled = false;
        }
        if (!handled) {
            Settings.reconnect(EventBus.getDefault());
            blutoothKeyAct.showMessageDialogWithDefaults("未连接到门锁,连接后将自动为您开锁");
        }
    }

    @Override
    public final void not() {
        this.activity.dismissDialog();
        this.activity.showMessageDialogWithDefaults("不在有效时间段");
    }

    @Override
    public final void onProcess() {
        this.activity.showToast(null, false);
    }
}
