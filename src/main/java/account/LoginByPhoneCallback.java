/*
 * Handles the outcome of a phone-plus-code login for PhoneLoginAct. On success it stores the
 * returned token twice: in the static ApiRequest.Authorization and in preferences. It then caches
 * the user profile fields in preferences and replaces the login screen with BrimeLixMainAct,
 * passing userInfo along. On failure it only closes the dialog and shows the message.
 */
package account;

import android.content.Intent;

import com.obtenor.brimelix.account.PhoneLoginAct;
import com.obtenor.brimelix.lockorg.BrimeLixMainAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.LoginByPhoneAndVerifyCodeReq;
import com.obtenor.obble_sdk.serverifyouwant.bean.LoginByPhoneAndVerifyCodeRsp;
import com.obtenor.obble_sdk.serverifyouwant.featuer.account.LoginByPhoneAndVerifyCode;
import app.network.ApiRequest;
import prefs.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class LoginByPhoneCallback extends LoginByPhoneAndVerifyCode {
    public final PhoneLoginAct activity;
    public final String phone;

    public LoginByPhoneCallback(LoginByPhoneAndVerifyCodeReq loginByPhoneAndVerifyCodeReq, PhoneLoginAct phoneLoginAct, String phone) {
        super(loginByPhoneAndVerifyCodeReq);
        this.activity = phoneLoginAct;
        this.phone = phone;
    }

    @Override
    public final void onSuc(LoginByPhoneAndVerifyCodeRsp loginByPhoneAndVerifyCodeRsp) {
        Intrinsics.checkNotNullParameter(loginByPhoneAndVerifyCodeRsp, "loginByPhoneAndVerifyCodeRsp");
        activity.dismissDialog();
        ApiRequest.Authorization = loginByPhoneAndVerifyCodeRsp.token;
        // "name" gets the number typed on the login screen, while "phone" below comes from the
        // server's userInfo. "pwd" is cleared to null and "declarationCheck" is set to true.
        PrefsHelper.putString(activity, "name", this.phone);
        PrefsHelper.putString(activity, "pwd", null);
        PrefsHelper.putBoolean(activity, "declarationCheck", true);
        PrefsHelper.putString(activity, "token", loginByPhoneAndVerifyCodeRsp.token);
        // A null userInfo would throw here. By then name, pwd, declarationCheck and token are
        // already saved, and the main screen has not started.
        PrefsHelper.putString(activity, "avatar", loginByPhoneAndVerifyCodeRsp.userInfo.avatar);
        PrefsHelper.putString(activity, "createBy", loginByPhoneAndVerifyCodeRsp.userInfo.createBy);
        PrefsHelper.putString(activity, "createTime", loginByPhoneAndVerifyCodeRsp.userInfo.createTime);
        PrefsHelper.putString(activity, "id", loginByPhoneAndVerifyCodeRsp.userInfo.id);
        PrefsHelper.putString(activity, "nickName", loginByPhoneAndVerifyCodeRsp.userInfo.nickName);
        PrefsHelper.putString(activity, "phone", loginByPhoneAndVerifyCodeRsp.userInfo.phone);
        PrefsHelper.putString(activity, "updateBy", loginByPhoneAndVerifyCodeRsp.userInfo.updateBy);
        PrefsHelper.putString(activity, "wxNickName", loginByPhoneAndVerifyCodeRsp.userInfo.wxNickName);
        activity.startActivity(new Intent(activity, BrimeLixMainAct.class).putExtra("userInfo", loginByPhoneAndVerifyCodeRsp.userInfo));
        // finish removes the login screen, so Back from the main screen does not return to it.
        activity.finish();
    }

    @Override
    public final void handleFail(String errMsg) {
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        activity.dismissDialog();
        activity.showMessageDialogWithDefaults(errMsg);
    }
}
