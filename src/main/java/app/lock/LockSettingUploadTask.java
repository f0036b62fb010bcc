/*
 * Sends the lock's settings to the server and reports the outcome to the parameter screen. On
 * failure it shows the error in a dialog and the screen stays open. On success it returns the
 * saved values to the caller and closes the screen.
 */
package app.lock;

import android.app.Activity;
import android.content.Intent;

import app.base.BaseActivity;
import com.obtenor.brimelix.lockorg.LockParameAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.LockUpSettingReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.lockorg.LockUpSetting;
import kotlin.jvm.internal.Intrinsics;

public final class LockSettingUploadTask extends LockUpSetting {
    public final LockParameAct activity;

    public LockSettingUploadTask(LockUpSettingReq lockUpSettingReq, LockParameAct lockParameAct) {
        super(lockUpSettingReq);
        this.activity = lockParameAct;
    }

    @Override
    public final void handleFail(String errMsg) {
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        BaseActivity lockParameAct = this.activity;
        lockParameAct.dismissDialog();
        // The activity is not finished on failure, so its edited values remain on screen.
        lockParameAct.showMessageDialogWithDefaults(errMsg, "设置到服务器失败");
    }

    @Override
    public final void handleSuc(String resultStr, String jsonStr) {
        Intrinsics.checkNotNullParameter(resultStr, "resultStr");
        Intrinsics.checkNotNullParameter(jsonStr, "jsonStr");
        LockParameAct lockParameAct = this.activity;
        lockParameAct.dismissDialog();
        // The caller receives the saved time, direction and torsion as extras.
        lockParameAct.setResult(Activity.RESULT_OK, new Intent().putExtra("time", lockParameAct.getLock().deviceConfigLockTime).putExtra("direction", lockParameAct.getLock().deviceConfigDirection).putExtra("torsion", lockParameAct.getLock().deviceConfigTorsion));
        // finish runs after setResult, so the caller receives RESULT_OK along with the extras.
        lockParameAct.finish();
    }
}
