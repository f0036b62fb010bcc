/*
 * Sends a server request that deletes a batch of Bluetooth users and reports the outcome to the
 * ModifyUserAct that created it. Both outcomes first dismiss that activity's dialog. Success
 * returns RESULT_OK and closes the screen. Failure shows the server's message under a title and
 * leaves the screen open.
 */
package com.obtenor.brimelix.userorg;

import android.app.Activity;

import app.base.BaseActivity;

import com.obtenor.obble_sdk.serverifyouwant.bean.DeleteBatchBluetoothUserReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.userorg.DeleteBatchBluetoothUser;
import kotlin.jvm.internal.Intrinsics;


public final class DeleteBatchCallback extends DeleteBatchBluetoothUser {
    public final ModifyUserAct act;

    public DeleteBatchCallback(DeleteBatchBluetoothUserReq deleteBatchBluetoothUserReq, ModifyUserAct modifyUserAct) {
        super(deleteBatchBluetoothUserReq);
        this.act = modifyUserAct;
    }

    @Override
    public final void onSuc() {
        this.act.dismissDialog();
        // The result is set before finish so the caller receives RESULT_OK.
        this.act.setResult(Activity.RESULT_OK);
        this.act.finish();
    }

    @Override
    public final void handleFail(String errMsg) {
        // Kotlin's parameter check throws if errMsg arrives as null.
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        this.act.dismissDialog();
        this.act.showMessageDialogWithDefaults(errMsg, "服务器删除失败");
    }
}
