/*
 * Sends an authentication request to the lock when a lock channel exists, then logs what was sent.
 * All inputs come from fields of the main activity: the lock profile's level code and hex user
 * code, lastSyncTime, and connectCallback. Those fields must be set before the timer fires. A null
 * level code throws, even when no channel exists, because the log line reads it too.
 */
package app.lock;

import android.text.TextUtils;

import logging.Logger;
import util.ByteStringUtil;
import ble.lock.LockChannel;
import com.obtenor.brimelix.lockorg.BrimeLixMainAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;
import java.util.Calendar;
import java.util.TimerTask;
import kotlin.jvm.internal.Intrinsics;

public final class AuthTimerTask extends TimerTask {
    public final BrimeLixMainAct activity;

    public AuthTimerTask(BrimeLixMainAct brimeLixMainAct) {
        this.activity = brimeLixMainAct;
    }

    @Override
    public final void run() {
        Logger.info("BrimeLixMainAct", "auth: 时间 == " + System.currentTimeMillis());
        // LockChannel.instance is a shared static. When it is null no request is sent, but the log
        // below still runs.
        LockChannel channel = LockChannel.instance;
        BrimeLixMainAct brimeLixMainAct = this.activity;
        if (channel != null) {
            DoorLockProfileRsp doorLockProfileRsp = brimeLixMainAct.lockProfile;
            Integer levelCode = doorLockProfileRsp != null ? doorLockProfileRsp.getLevelCode() : null;
            // Throws before anything is sent if the profile or its level code is null.
            Intrinsics.checkNotNull(levelCode);
            int level = levelCode.intValue();
            DoorLockProfileRsp doorLockProfileRsp2 = brimeLixMainAct.lockProfile;
            // The two zero bytes are the user code used when the profile's code is null or empty.
            byte[] userCodeBytes = new byte[]{0, 0};
            if (!TextUtils.isEmpty(doorLockProfileRsp2 != null ? doorLockProfileRsp2.userCode : null)) {
                DoorLockProfileRsp doorLockProfileRsp3 = brimeLixMainAct.lockProfile;
                userCodeBytes = ByteStringUtil.hexToBytes(doorLockProfileRsp3 != null ? doorLockProfileRsp3.userCode : null);
            }
            // TimeSyncCallback.ok stores this value before it calls connectLock.
            long syncTime = brimeLixMainAct.lastSyncTime;
            // The day of the week counts Sunday as 1 and Saturday as 7. A Wednesday gives 4.
            int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            LockChannel.ChannelCallback channelCallback = brimeLixMainAct.connectCallback;
            // An unset callback throws, reported under the property name "commonCb".
            if (channelCallback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("commonCb");
                throw null;
            }
            channel.authenticate(level, userCodeBytes, syncTime, dayOfWeek, channelCallback);
        }
        StringBuilder append = new StringBuilder().append("认证:level==");
        DoorLockProfileRsp doorLockProfileRsp4 = brimeLixMainAct.lockProfile;
        Integer loggedLevelCode = doorLockProfileRsp4 != null ? doorLockProfileRsp4.getLevelCode() : null;
        // The same null check as above, so the task also throws here when the channel is null but
        // the level code is missing.
        Intrinsics.checkNotNull(loggedLevelCode);
        StringBuilder append2 = append.append(loggedLevelCode.intValue()).append(",userCode==");
        DoorLockProfileRsp doorLockProfileRsp5 = brimeLixMainAct.lockProfile;
        // the user code authenticates against the lock, so only its presence is logged
        String userCode = doorLockProfileRsp5 != null ? doorLockProfileRsp5.userCode : null;
        // The day of week is read again from a new Calendar rather than reusing dayOfWeek.
        Logger.info("BrimeLixMainAct", append2.append(userCode != null ? "***" : null).append("  time =").append(System.currentTimeMillis()).append("  week = ").append(Calendar.getInstance().get(Calendar.DAY_OF_WEEK)).toString());
    }
}
