/*
 * Reports the outcome of an update request for a shared key on the key detail screen once the
 * request finishes, with no WeChat step.
 */
package app.brimelix.keydetail;

import app.base.BaseActivity;

import com.obtenor.brimelix.blutoothkey.ShowBluethtoothKeyDetial;
import com.obtenor.obble_sdk.serverifyouwant.bean.UpdateShareBthKeyReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.blutoothkey.UpdateShareBthKey;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result of updating a shared key with no WeChat message. Success shows a confirmation, and its OK
 * closes the screen.
 */
public final class UpdateShareKeyCallback extends UpdateShareBthKey {

    public final ShowBluethtoothKeyDetial activity;

    public UpdateShareKeyCallback(UpdateShareBthKeyReq updateShareBthKeyReq, ShowBluethtoothKeyDetial showBluethtoothKeyDetial) {
        super(updateShareBthKeyReq);
        this.activity = showBluethtoothKeyDetial;
    }

    @Override
    public final void handleFail(String errMsg) {
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        this.activity.dismissDialog();
        // Failure shows only the server message, with no extra text, and the screen stays open.
        this.activity.showMessageDialogWithDefaults(errMsg);
    }

    @Override
    public final void onSuc(String result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.activity.dismissDialog();
        // The lambda returns Unit.INSTANCE because the dialog takes a Kotlin function; finish runs
        // only when that function is invoked, not when the dialog opens.
        this.activity.showMessageDialogWithDefaults("修改蓝牙分享成功", null, () -> {
            this.activity.finish();
            return Unit.INSTANCE;
        });
    }
}
