/*
 * Fetches the list of firmware packages for a lock and reports the result to the version screen.
 * On failure it closes the progress dialog and shows the error message and a dialog. On success it
 * picks the version with the highest version number, posts it to the UI, and hands the full
 * response to the activity.
 */
package app.lock;

import account.UiUpdateTask;
import app.base.BaseActivity;
import com.obtenor.brimelix.lockorg.LockVersionAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.GetBlueLockFirmWareReq;
import com.obtenor.obble_sdk.serverifyouwant.bean.GetBlueLockFirmWareRsp;
import com.obtenor.obble_sdk.serverifyouwant.bean.LockFirmWare;
import com.obtenor.obble_sdk.serverifyouwant.featuer.ota.GetBlueLockFirmWare;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FirmwareVersionRequest extends GetBlueLockFirmWare {
    public final LockVersionAct activity;

    public FirmwareVersionRequest(GetBlueLockFirmWareReq getBlueLockFirmWareReq, LockVersionAct lockVersionAct) {
        super(getBlueLockFirmWareReq);
        this.activity = lockVersionAct;
    }

    @Override
    public final void handleFail(String errMsg) {
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        LockVersionAct lockVersionAct = this.activity;
        lockVersionAct.dismissDialog();
        lockVersionAct.showMessage("获取固件版本列表失败".concat(errMsg));
        lockVersionAct.showMessageDialogWithDefaults(errMsg);
    }

    @Override
    public final void onSuc(GetBlueLockFirmWareRsp getBlueLockFirmWareRsp) {
        Intrinsics.checkNotNullParameter(getBlueLockFirmWareRsp, "getBlueLockFirmWareRsp");
        LockVersionAct lockVersionAct = this.activity;
        lockVersionAct.dismissDialog();
        ArrayList<LockFirmWare> firmwares = getBlueLockFirmWareRsp.result;
        // A null or empty result only shows a message, and setFirmwareInfo is not called.
        if (firmwares == null || firmwares.size() == 0) {
            lockVersionAct.showMessage("没有固件包");
            return;
        }
        ArrayList versions = new ArrayList();
        int highestNo = 0;
        // A mutable holder, so the same reference handed to UiUpdateTask carries the chosen
        // version.
        Ref.ObjectRef<String> latest = new Ref.ObjectRef<>();
        latest.element = "";
        for (LockFirmWare lockFirmWare : getBlueLockFirmWareRsp.result) {
            versions.add(lockFirmWare.deviceVersion);
            int deviceVersionNo = lockFirmWare.deviceVersionNo;
            // Because of >=, a tie goes to the later entry. With (1.0, no 3), (1.1, no 5), (1.2,
            // no 5) the result is "1.2". A version number below 0 is never chosen, so if every
            // number is negative the result stays "".
            if (deviceVersionNo >= highestNo) {
                String deviceVersion = lockFirmWare.deviceVersion;
                // Throws if the chosen entry's version text is null.
                Intrinsics.checkNotNullExpressionValue(deviceVersion, "lockFirmWare.deviceVersion");
                latest.element = deviceVersion;
                highestNo = deviceVersionNo;
            }
        }
        // The chosen version is posted to the UI thread through UiUpdateTask before
        // setFirmwareInfo receives the whole response.
        lockVersionAct.runOnUiThread(new UiUpdateTask(3, lockVersionAct, latest));
        lockVersionAct.setFirmwareInfo(getBlueLockFirmWareRsp);
    }
}
