/*
 * Handles the two buttons of the share-key screen. Mode 0 opens the custom duration sheet pinned
 * to the bottom edge. Any other mode checks the entered name and expiry text, builds a share
 * request for the current lock, shows a progress indicator and sends the request through
 * WeChatShareCallback. That callback's result handlers then take over.
 */
package app.brimelix.keydetail;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.base.BaseActivity;


import com.example.cat_eyes_lock.R;
import com.obtenor.brimelix.blutoothkey.SharedBlutoothKeyAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;
import com.obtenor.obble_sdk.serverifyouwant.bean.ShareBthKeyReq;

import app.util.DateFormats;

import java.text.SimpleDateFormat;
import kotlin.jvm.internal.Intrinsics;

public final class ShareDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final SharedBlutoothKeyAct activity;

    public ShareDialogClickListener(SharedBlutoothKeyAct sharedBlutoothKeyAct, int mode) {
        this.mode = mode;
        this.activity = sharedBlutoothKeyAct;
    }

    @Override
    public final void onClick(View view) {
        SharedBlutoothKeyAct sharedBlutoothKeyAct = this.activity;
        switch (this.mode) {
            case 0: {
                CustomDurationDialog customDurationDialog = new CustomDurationDialog(sharedBlutoothKeyAct);
                Window window = customDurationDialog.getWindow();
                if (window != null) {
                    // The sheet spans the full width at the bottom edge.
                    window.setGravity(Gravity.BOTTOM);
                    window.setWindowAnimations(R.style.dialogStyle);
                    // Removing the decor padding lets the sheet's content reach the screen edges,
                    // which the MATCH_PARENT width relies on.
                    window.getDecorView().setPadding(0, 0, 0, 0);
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                    attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(attributes);
                    customDurationDialog.show();
                    return;
                }
                return;
            }
            default: {
                // Both values are read as displayed text. The expiry row can be filled by
                // DayTimeSetListener in mode 0 as "yyyy-MM-dd HH:mm:59".
                String name = sharedBlutoothKeyAct.getBinding().tvEdtTitle.rightEdt.getText().toString();
                String expireText = sharedBlutoothKeyAct.getBinding().expireRow.subtitleTv.getText().toString();
                // An empty name is reported first, and only a named key reaches the expiry check,
                // so a single message shows at a time.
                if (name.length() == 0) {
                    sharedBlutoothKeyAct.showMessageDialogWithDefaults("输入名称");
                    return;
                } else if (expireText.length() == 0) {
                    sharedBlutoothKeyAct.showMessageDialogWithDefaults("选择时效");
                    return;
                } else {
                    ShareBthKeyReq shareBthKeyReq = new ShareBthKeyReq();
                    DoorLockProfileRsp lock = sharedBlutoothKeyAct.lock;
                    // lock is a late-initialised property. Reading it before the screen sets it
                    // throws here instead of sending a request with no device.
                    if (lock == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lock");
                        throw null;
                    }
                    shareBthKeyReq.deviceSerialId = lock.deviceSerialId;
                    shareBthKeyReq.expireTime = DateFormats.parse(expireText);
                    shareBthKeyReq.shareAlias = name;
                    shareBthKeyReq.status = "unclaimed";
                    WeChatShareCallback weChatShareCallback = new WeChatShareCallback(shareBthKeyReq, sharedBlutoothKeyAct);
                    // showToast(null, false) is paired with dismissDialog() in
                    // WeChatShareCallback's success and failure handlers.
                    sharedBlutoothKeyAct.showToast(null, false);
                    weChatShareCallback.request();
                    return;
                }
            }
        }
    }
}
