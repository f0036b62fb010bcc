/*
 * Entry screen that sets global logging and network settings, then either shows a privacy notice
 * dialog or moves straight on. navigateNext picks the next screen from the stored token: with no
 * token it opens login; otherwise it opens the main screen with a UserInfo rebuilt from saved
 * preferences. ApiRequest.baseUrl and ApiRequest.Authorization are static fields it writes.
 */
package com.obtenor.brimelix.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.example.cat_eyes_lock.R;
import com.obtenor.brimelix.lockorg.BrimeLixMainAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.UserInfo;

import app.ui.sheet.ExitDialog;

import logging.Logger;

import app.network.ApiRequest;

import prefs.PrefsHelper;

public class SplashAct extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Logger.debug = false;
        // A JVM system property named by ApiRequest.BASE_URL_PROPERTY overrides the built-in base
        // address; when the property is unset, the default is used.
        ApiRequest.baseUrl = System.getProperty(ApiRequest.BASE_URL_PROPERTY, "https://cloud.vendor.example/api/smarthome/");
        PrefsHelper.init(this);
        // isRead defaults to false, so on a first run the notice dialog appears instead of
        // navigation.
        if (!PrefsHelper.prefs.getBoolean("isRead", false)) {
            Dialog exitDialog = new PrivacyNoticeDialog(this);
            Window window = exitDialog.getWindow();
            // show() sits inside this check, so the dialog appears only when it has a window,
            // which is centred, unpadded and sized to its content.
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                window.setWindowAnimations(R.style.dialogStyle);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(attributes);
                exitDialog.show();
            }
        } else {
            navigateNext();
        }
    }

    /** Opens the login screen, or the main screen with the saved user when a token is stored. */
    public final void navigateNext() {
        Intent intent;
        // The token is stored in the static Authorization field as well as driving the choice
        // below. TextUtils.isEmpty treats null and "" alike, so either one leads to LoginAct.
        ApiRequest.Authorization = PrefsHelper.get(this, "token");
        if (TextUtils.isEmpty(ApiRequest.Authorization)) {
            intent = new Intent(this, LoginAct.class);
        } else {
            String avatar = PrefsHelper.get(this, "avatar");
            String createBy = PrefsHelper.get(this, "createBy");
            String createTime = PrefsHelper.get(this, "createTime");
            String id = PrefsHelper.get(this, "id");
            String nickName = PrefsHelper.get(this, "nickName");
            String phone = PrefsHelper.get(this, "phone");
            String updateBy = PrefsHelper.get(this, "updateBy");
            String wxNickName = PrefsHelper.get(this, "wxNickName");
            // Eight saved keys are copied one to one into UserInfo fields, and fromAuto set to
            // true travels with it.
            UserInfo userInfo = new UserInfo();
            userInfo.avatar = avatar;
            userInfo.createBy = createBy;
            userInfo.createTime = createTime;
            userInfo.id = id;
            userInfo.nickName = nickName;
            userInfo.phone = phone;
            userInfo.updateBy = updateBy;
            userInfo.wxNickName = wxNickName;
            intent = new Intent(this, BrimeLixMainAct.class).putExtra("userInfo", userInfo).putExtra("fromAuto", true);
        }
        startActivity(intent);
        // finish() closes the splash screen, so pressing back on the next screen does not return
        // here.
        finish();
    }

    /** The privacy notice of this screen: accepting goes on (navigateNext), refusing finishes splashAct. */
    public static final class PrivacyNoticeDialog extends ExitDialog {
        /**
         * Typed as SplashAct, so the public navigateNext can be called through this field.
         */
        public final SplashAct splashAct;

        public PrivacyNoticeDialog(SplashAct splashAct) {
            super(splashAct);
            this.splashAct = splashAct;
        }
    }
}
