/*
 * Handles the reply to the phone-and-password login that LoginClickListener starts. Both outcomes
 * first call dismissDialog on LoginAct. On success it installs the token for later API calls,
 * saves account details to preferences and opens the main screen. On failure it shows the error
 * message.
 */
package account;

import android.content.Intent;

import app.network.ApiRequest;
import com.obtenor.brimelix.account.LoginAct;
import com.obtenor.brimelix.lockorg.BrimeLixMainAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.LoginByPhoneAndPasswordReq;
import com.obtenor.obble_sdk.serverifyouwant.bean.LoginByPhoneAndPasswordRsp;
import com.obtenor.obble_sdk.serverifyouwant.featuer.account.LoginByPhoneAndPassword;
import prefs.PrefsHelper;

public final class LoginCallback extends LoginByPhoneAndPassword {
    public final LoginAct activity;
    public final String phone;
    public final String password;

    public LoginCallback(LoginByPhoneAndPasswordReq req, LoginAct loginAct, String phone, String password) {
        super(req);

        this.activity = loginAct;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public final void onSuc(LoginByPhoneAndPasswordRsp loginByPhoneAndPasswordRsp) {
        activity.dismissDialog();

        // Setting the static ApiRequest.Authorization here is what lets later requests carry the
        // new token.
        ApiRequest.Authorization = loginByPhoneAndPasswordRsp.token;

        // The phone is stored under name and null is written under pwd. The declaration box is
        // recorded as accepted, and the token is also stored under token next to the user fields.
        PrefsHelper.putString(activity, "name", phone);
        PrefsHelper.putString(activity, "pwd", null);
        PrefsHelper.putBoolean(activity, "declarationCheck", true);
        PrefsHelper.putString(activity, "token", loginByPhoneAndPasswordRsp.token);
        PrefsHelper.putString(activity, "avatar", loginByPhoneAndPasswordRsp.userInfo.avatar);
        PrefsHelper.putString(activity, "createBy", loginByPhoneAndPasswordRsp.userInfo.createBy);
        PrefsHelper.putString(activity, "createTime", loginByPhoneAndPasswordRsp.userInfo.createTime);
        PrefsHelper.putString(activity, "id", loginByPhoneAndPasswordRsp.userInfo.id);
        PrefsHelper.putString(activity, "nickName", loginByPhoneAndPasswordRsp.userInfo.nickName);
        PrefsHelper.putString(activity, "phone", loginByPhoneAndPasswordRsp.userInfo.phone);
        PrefsHelper.putString(activity, "updateBy", loginByPhoneAndPasswordRsp.userInfo.updateBy);
        PrefsHelper.putString(activity, "wxNickName", loginByPhoneAndPasswordRsp.userInfo.wxNickName);

        // userInfo travels to the main screen as an extra. LoginAct is not finished here, so it
        // stays beneath the main screen.
        activity.startActivity(new Intent(activity, BrimeLixMainAct.class).putExtra("userInfo", loginByPhoneAndPasswordRsp.userInfo));

    }

    @Override
    public final void handleFail(String errMsg) {
        activity.dismissDialog();

        activity.showMessageDialogWithDefaults(errMsg);
    }
}
