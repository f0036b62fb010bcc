/*
 * Edit screen for an existing lock user, built on AddUserAct's form. initViews runs the base setup
 * first, then relabels the confirm button and shows the delete button and the user number row.
 * When the user has no outId, it fetches the user's role profile from the server while showing a
 * progress toast. On failure it hides the number row and shows the error; on success it passes the
 * returned user to a UiUpdateRunnable on the UI thread. deleteUserOnServer sends a batch delete
 * holding one id, and its callback finishes with RESULT_OK. closeAfterSave also finishes with
 * RESULT_OK.
 */
package com.obtenor.brimelix.userorg;

import android.util.ArraySet;
import android.view.View;

import com.obtenor.obble_sdk.serverifyouwant.bean.BluetoothUserRoleprofileReq;
import com.obtenor.obble_sdk.serverifyouwant.bean.DeleteBatchBluetoothUserReq;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUser;
import com.obtenor.obble_sdk.serverifyouwant.featuer.userorg.BluetoothUserRoleprofile;

import app.base.BaseActivity;
import app.binding.TitleBarBinding;

import app.brimelix.keydetail.UiUpdateRunnable;


import app.network.PostJsonRequest;

import account.ActionClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class ModifyUserAct extends AddUserAct {
    @Override
    public final void closeAfterSave() {
        // RESULT_OK tells the caller the user was changed.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final CharSequence getTitleText() {
        return "编辑用户";
    }

    @Override
    public final void initViews() {
        // The base setup must run first so the binding exists and its defaults are in place before
        // they are overridden below.
        super.initViews();
        requireBinding().ensureBtn.setText("修改");
        requireBinding().deleteBtn.setVisibility(View.VISIBLE);
        requireBinding().deleteBtn.setOnClickListener(new ActionClickListener(11, this));
        requireBinding().userNumberRow.titleTv.setText("用户编号");
        requireBinding().userNumberRow.getRoot().setVisibility(View.VISIBLE);
        String outId = getUser().outId;
        if (outId != null) {
            requireBinding().userNumberRow.subtitleTv.setText(outId);
        } else {
            outId = null;
        }
        // Without a known out id, load the user's role profile from the server.
        if (outId == null) {
            BluetoothUserRoleprofileReq bluetoothUserRoleprofileReq = new BluetoothUserRoleprofileReq();
            bluetoothUserRoleprofileReq.bluetoothUserId = getUser().id;
            new BluetoothUserRoleprofile(bluetoothUserRoleprofileReq) {
                @Override
                public final void handleFail(String errMsg) {
                    Intrinsics.checkNotNullParameter(errMsg, "errMsg");
                    ModifyUserAct.this.dismissDialog();
                    // The view change is posted with runOnUiThread, so it lands on the main thread
                    // whichever thread calls handleFail.
                    ModifyUserAct.this.runOnUiThread(() -> requireBinding().userNumberRow.getRoot().setVisibility(View.GONE));
                    ModifyUserAct.this.showMessageDialogWithDefaults(errMsg);
                }

                @Override
                public final void onSuc(DoorBluetoothUser doorBluetoothUser) {
                    Intrinsics.checkNotNullParameter(doorBluetoothUser, "doorBluetoothUser");
                    ModifyUserAct.this.dismissDialog();
                    ModifyUserAct.this.runOnUiThread(new UiUpdateRunnable(6, ModifyUserAct.this, doorBluetoothUser));
                }
            }.request();
            // The progress toast is shown after the request starts; both callbacks call
            // dismissDialog when the request ends.
            showToast(null, false);
        }
    }

    @Override
    public final void showUserRoleDialog() {
    }

    public final void deleteUserOnServer(DoorBluetoothUser user) {
        // The batch holds only this user's id and that user's deviceSerialId.
        DeleteBatchBluetoothUserReq req = new DeleteBatchBluetoothUserReq();
        req.deviceSerialId = user.deviceSerialId;
        ArraySet<String> set = new ArraySet<>();
        set.add(user.id);
        req.set = set;
        PostJsonRequest request = new DeleteBatchCallback(req, this);
        // The toast is shown before the request, so it is already visible when DeleteBatchCallback
        // dismisses the dialog.
        showToast(null, false);
        request.request();
    }

    @Override
    public final TitleBarBinding getTitleBarBinding() {
        TitleBarBinding titleBarBinding = requireBinding().titleBar;
        Intrinsics.checkNotNullExpressionValue(titleBarBinding, "binding.title");
        return titleBarBinding;
    }
}
