/*
 * Receives the firmware version read from the lock and forwards it to the server. The bytes are
 * decoded as UTF-8, stored on the activity and sent with the lock's serial id through
 * LockVersionUploader.
 */
package app.lock;

import androidx.annotation.NonNull;

import com.obtenor.brimelix.lockorg.LockVersionAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.UploadVersionReq;

import app.network.GetRequest;
import ble.lock.LockChannel;
import kotlin.text.Charsets;

public final class VersionReadCallback implements LockChannel.VersionCallback {

    public final LockVersionAct activity;

    public VersionReadCallback(LockVersionAct act) {
        activity = act;
    }

    @Override
    public final void onVersionReceived(@NonNull final byte[] version) {
        final var reqObj = new UploadVersionReq();
        reqObj.serialId = activity.getLock().deviceSerialId;
        // The same decoded string is kept in activity.version so that LockVersionUploader's
        // success message can show it.
        activity.version = reqObj.deviceVersion = new String(version, Charsets.UTF_8);
        GetRequest request = new LockVersionUploader(reqObj, activity);
        activity.showToast(null, false);
        request.request();
    }

    @Override
    public final void onVersionFailed(int code) {
        // On a read failure no upload is made; LockChannel.describeError turns the error code into
        // text.
        activity.dismissDialog();
        activity.showMessage("读版本号失败" + LockChannel.describeError(code));
        activity.showError("读版本号失败");
    }

}
