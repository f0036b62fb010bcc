package app.lock;

import androidx.annotation.NonNull;

import com.obtenor.brimelix.lockorg.LockVersionAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.UploadVersionReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.ota.UploadVersion;

import app.base.BaseActivity;

// Uploads the firmware version read from the lock to the server.
public final class LockVersionUploader extends UploadVersion {
    /**
     * The screen that read the version; its dialog, ready flag and upgrade button are all driven
     * from here.
     */
    public final LockVersionAct activity;

    public LockVersionUploader(@NonNull UploadVersionReq reqObj, LockVersionAct act) {
        super(reqObj);
        activity = act;
    }

    /**
     * Sets ready before enabling the upgrade button. The button change is posted with
     * runOnUiThread because widgets may only be touched on the main thread.
     */
    @Override
    public final void onSuc() {
        activity.dismissDialog();
        activity.showMessage("更新设备固件版本号成功" + activity.version);
        activity.ready = true;
        activity.runOnUiThread(() -> {
            activity.getBinding().ensureBtn.setEnabled(true);
        });
        // The lock runs the uploaded version: the screen shows the upgrade as done.
        activity.runOnUiThread(new VersionUiUpdateTask(activity, 0));

    }

    /**
     * On failure ready is not set and the button is left as it was.
     */
    @Override
    public final void handleFail(@NonNull String errMsg) {
        activity.dismissDialog();
        activity.showMessage("更新设备固件版本号失败" + errMsg);
        activity.showError("更新设备固件版本号失败");
        activity.showMessageDialogWithDefaults(errMsg);
    }

}
