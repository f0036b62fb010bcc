package com.obtenor.brimelix.userorg;

import android.util.ArraySet;

import com.obtenor.obble_sdk.serverifyouwant.bean.BluetoothUserRoleprofileReq;
import com.obtenor.obble_sdk.serverifyouwant.bean.DeleteBatchBluetoothUserReq;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUser;
import com.obtenor.obble_sdk.serverifyouwant.featuer.userorg.BluetoothUserRoleprofile;

import app.base.BaseActivity;
import app.binding.AddUserBindingBase;
import app.binding.TitleBarBinding;

import app.brimelix.keydetail.UiUpdateRunnable;


import app.network.PostJsonRequest;

import account.ActionClickListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Edit mode of AddUserAct. It relabels the submit button, shows the action button and the user
 * code row, and keeps the base flow otherwise.
 */
public final class ModifyUserAct extends AddUserAct {
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void closeAfterSave() {
        // -1 is Activity.RESULT_OK, which tells the caller the user was changed.
        setResult(-1);
        finish();
    }

    @Override
    public final CharSequence getTitleText() {
        return "编辑用户";
    }

    @Override
    public final void initViews() {
        super.initViews();
        requireBinding().ensureBtn.setText("修改");
        requireBinding().deleteBtn.setVisibility(0);
        AddUserBindingBase activityModifyUserActBinding = requireBinding();
        activityModifyUserActBinding.deleteBtn.setOnClickListener(new ActionClickListener(11, this));
        requireBinding().userNumberRow.titleTv.setText("用户编号");
        requireBinding().userNumberRow.getRoot().setVisibility(0);
        // A known out id is shown at once. Only when it is null is the role profile requested from
        // the server.
        String str = getUser().outId;
        if (str != null) {
            requireBinding().userNumberRow.subtitleTv.setText(str);
        } else {
            str = null;
        }
        // Without a known out id, load the user's role profile from the server.
        if (str == null) {
            BluetoothUserRoleprofileReq bluetoothUserRoleprofileReq = new BluetoothUserRoleprofileReq();
            bluetoothUserRoleprofileReq.bluetoothUserId = getUser().id;
            new BluetoothUserRoleprofile(bluetoothUserRoleprofileReq) {
                @Override
                public final void handleFail(String str2) {
                    // Both callbacks dismiss the dialog before updating the screen, so it never
                    // stays open after a reply.
                    Intrinsics.checkNotNullParameter(str2, "errMsg");
                    ModifyUserAct.this.dismissDialog();
                    ModifyUserAct.this.runOnUiThread(() -> requireBinding().userNumberRow.getRoot().setVisibility(8));
                    ModifyUserAct.this.showMessageDialogWithDefaults(str2);
                }

                @Override
                public final void onSuc(DoorBluetoothUser doorBluetoothUser) {
                    Intrinsics.checkNotNullParameter(doorBluetoothUser, "doorBluetoothUser");
                    ModifyUserAct.this.dismissDialog();
                    ModifyUserAct.this.runOnUiThread(new UiUpdateRunnable(6, ModifyUserAct.this, doorBluetoothUser));
                }
            }.request();
            // Called after the request is started. Whichever callback runs later dismisses the
            // dialog.
            showToast(null, false);
        }
    }

    /**
     * Empty on purpose, so the base class's role dialog is not shown when editing.
     */
    @Override
    public final void showUserRoleDialog() {
    }

    /**
     * Sends a one-element set holding this user's id for the user's device. The outcome is handled
     * by DeleteBatchCallback.
     */
    public final void deleteUserOnServer(DoorBluetoothUser user) {
        DeleteBatchBluetoothUserReq req = new DeleteBatchBluetoothUserReq();
        req.deviceSerialId = user.deviceSerialId;
        ArraySet<String> set = new ArraySet<>();
        set.add(user.id);
        req.set = set;
        PostJsonRequest request = new DeleteBatchCallback(req, this);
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
