/*
 * Receives the result of a shared-key delete request, made with the request object passed in, and
 * reports it on the key detail screen it was built with.
 */
package app.brimelix.keydetail;

import app.base.BaseActivity;

import com.obtenor.brimelix.blutoothkey.ShowBluethtoothKeyDetial;
import com.obtenor.obble_sdk.serverifyouwant.bean.DeleteShareBthKeyReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.blutoothkey.DeleteShareBthKey;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteShareKeyCallback extends DeleteShareBthKey {

    public final ShowBluethtoothKeyDetial activity;

    public DeleteShareKeyCallback(DeleteShareBthKeyReq deleteShareBthKeyReq, ShowBluethtoothKeyDetial showBluethtoothKeyDetial) {
        super(deleteShareBthKeyReq);
        this.activity = showBluethtoothKeyDetial;
    }

    @Override
    public final void handleFail(String errMsg) {
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        this.activity.dismissDialog();
        // On failure the screen's dialog is dismissed, then the server message is shown with a
        // fixed text saying deleting the Bluetooth share failed, and the screen stays open.
        this.activity.showMessageDialogWithDefaults(errMsg, "删除蓝牙分享失败");
    }

    @Override
    public final void onSuc() {
        this.activity.dismissDialog();
        // On success no message is shown; the detail screen is closed right after its dialog is
        // dismissed.
        this.activity.finish();
    }
}
