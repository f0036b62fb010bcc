/*
 * Handles the time-validity check for a scanned lock. A failure or an out-of-range time shows a
 * dialog. Success stops the scan, stores the sync time and connects to the scanned device.
 * onProcess shows progress while the check runs.
 */
package app.lock;

import android.bluetooth.le.ScanResult;

import app.base.BaseActivity;
import com.obtenor.brimelix.lockorg.BrimeLixMainAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;
import kotlin.jvm.internal.Intrinsics;

public final class TimeSyncCallback implements DoorLockProfileRsp.TimeCallBack {
    public final BrimeLixMainAct activity;
    public final ScanResult scanResult;

    public TimeSyncCallback(BrimeLixMainAct brimeLixMainAct, ScanResult scanResult) {
        this.activity = brimeLixMainAct;
        this.scanResult = scanResult;
    }

    @Override
    public final void fail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        BaseActivity baseActivity = this.activity;
        baseActivity.dismissDialog();
        baseActivity.showMessageDialogWithDefaults(msg);
    }

    @Override
    public final void not() {
        BaseActivity brimeLixMainAct = this.activity;
        brimeLixMainAct.dismissDialog();
        // The dialog text reports that the current time is outside the valid time period.
        brimeLixMainAct.showMessageDialogWithDefaults("不在有效时间段");
    }

    @Override
    public final void ok(long syncTime) {
        BrimeLixMainAct brimeLixMainAct = this.activity;
        brimeLixMainAct.dismissDialog();
        brimeLixMainAct.stopScan(false);
        // AuthTimerTask sends this field to the lock as the sync time, so it is stored before
        // connecting.
        brimeLixMainAct.lastSyncTime = syncTime;
        brimeLixMainAct.connectLock(this.scanResult);
    }

    @Override
    public final void onProcess() {
        BrimeLixMainAct brimeLixMainAct = this.activity;
        brimeLixMainAct.showToast(null, true);
    }
}
