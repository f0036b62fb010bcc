package app.lock;

import android.bluetooth.le.ScanResult;

import app.base.BaseActivity;
import com.obtenor.brimelix.lockorg.BrimeLixMainAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result of the profile's time check for a scanned lock. Only ok() goes on to connect.
 */
public final class TimeSyncCallback implements DoorLockProfileRsp.TimeCallBack {
    public final BrimeLixMainAct activity;
    public final ScanResult scanResult;

    public TimeSyncCallback(BrimeLixMainAct brimeLixMainAct, ScanResult scanResult2) {
        this.activity = brimeLixMainAct;
        this.scanResult = scanResult2;
    }

    @Override
    public final void fail(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        BaseActivity baseActivity = this.activity;
        baseActivity.dismissDialog();
        baseActivity.showMessageDialogWithDefaults(str);
    }

    @Override
    public final void not() {
        BaseActivity brimeLixMainAct = this.activity;
        brimeLixMainAct.dismissDialog();
        brimeLixMainAct.showMessageDialogWithDefaults("不在有效时间段");
    }

    @Override
    public final void ok(long j5) {
        BrimeLixMainAct brimeLixMainAct = this.activity;
        brimeLixMainAct.dismissDialog();
        // Scanning stops before connecting, so no other result triggers a second connection.
        brimeLixMainAct.stopScan(false);
        // Stored first, because authentication later sends this time to the lock.
        brimeLixMainAct.lastSyncTime = j5;
        brimeLixMainAct.connectLock(this.scanResult);
    }

    @Override
    public final void onProcess() {
        BrimeLixMainAct brimeLixMainAct = this.activity;
        brimeLixMainAct.showToast(null, true);
    }
}
