/*
 * Completes a phone registration: the superclass sends the RegisterByPhoneReq and reports back
 * through handleFail or onSuc. A failure closes the activity's dialog and shows the server message
 * on the registration screen. A success is treated as a login: the token is stored for later
 * requests, the profile fields are saved through PrefsHelper, and the user moves to
 * BrimeLixMainAct.
 */
package account;

import android.content.Intent;

import app.network.ApiRequest;

import com.obtenor.brimelix.account.RegistAct;
import com.obtenor.brimelix.lockorg.BrimeLixMainAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.LoginByPhoneAndPasswordRsp;
import com.obtenor.obble_sdk.serverifyouwant.bean.RegisterByPhoneReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.account.RegisterByPhone;

import prefs.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterByPhoneCallback extends RegisterByPhone {
    public final RegistAct activity;
    public final String phone;
    public final String password;

    public RegisterByPhoneCallback(RegisterByPhoneReq registerByPhoneReq, RegistAct registAct, String phone, String password) {
        super(registerByPhoneReq);
        this.activity = registAct;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public final void handleFail(String errMsg) {
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        // dismissDialog runs before anything else in both outcomes, so the message dialog here and
        // the next screen on success follow it.
        activity.dismissDialog();
        activity.showMessageDialogWithDefaults(errMsg);
    }

    @Override
    public final void onSuc(LoginByPhoneAndPasswordRsp loginByPhoneAndPasswordRsp) {
        Intrinsics.checkNotNullParameter(loginByPhoneAndPasswordRsp, "loginByPhoneAndPasswordRsp");
        activity.dismissDialog();
        // ApiRequest.Authorization is static, so the token applies to requests made from any
        // screen afterwards; it is also saved under "token".
        ApiRequest.Authorization = loginByPhoneAndPasswordRsp.token;
        // The phone number as typed is saved under "name" and "pwd" is set to null; the agreement
        // flag is saved as true because registration could not be sent without the checkbox.
        PrefsHelper.putString(activity, "name", this.phone);
        PrefsHelper.putString(activity, "pwd", null);
        PrefsHelper.putBoolean(activity, "declarationCheck", true);
        PrefsHelper.putString(activity, "token", loginByPhoneAndPasswordRsp.token);
        // Reading userInfo throws NullPointerException if the response lacks it, and by then the
        // token has already been stored.
        PrefsHelper.putString(activity, "avatar", loginByPhoneAndPasswordRsp.userInfo.avatar);
        PrefsHelper.putString(activity, "createBy", loginByPhoneAndPasswordRsp.userInfo.createBy);
        PrefsHelper.putString(activity, "createTime", loginByPhoneAndPasswordRsp.userInfo.createTime);
        PrefsHelper.putString(activity, "id", loginByPhoneAndPasswordRsp.userInfo.id);
        PrefsHelper.putString(activity, "nickName", loginByPhoneAndPasswordRsp.userInfo.nickName);
        PrefsHelper.putString(activity, "phone", loginByPhoneAndPasswordRsp.userInfo.phone);
        PrefsHelper.putString(activity, "updateBy", loginByPhoneAndPasswordRsp.userInfo.updateBy);
        PrefsHelper.putString(activity, "wxNickName", loginByPhoneAndPasswordRsp.userInfo.wxNickName);
        // The main screen receives the userInfo object as an extra, and finish removes the
        // registration screen from the back stack.
        activity.startActivity(new Intent(activity, BrimeLixMainAct.class).putExtra("userInfo", loginByPhoneAndPasswordRsp.userInfo));
        activity.finish();
    }
}
