package account;

import android.content.Intent;

import app.base.BaseActivity;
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

    public LoginByPhoneCallback(LoginByPhoneAndVerifyCodeReq loginByPhoneAndVerifyCodeReq, PhoneLoginAct phoneLoginAct, String str) {
        super(loginByPhoneAndVerifyCodeReq);
        this.activity = phoneLoginAct;
        this.phone = str;
    }

    @Override
    public final void onSuc(LoginByPhoneAndVerifyCodeRsp loginByPhoneAndVerifyCodeRsp) {
        Intrinsics.checkNotNullParameter(loginByPhoneAndVerifyCodeRsp, "loginByPhoneAndVerifyCodeRsp");
        PhoneLoginAct phoneLoginAct = this.activity;
        phoneLoginAct.dismissDialog();
        // Set before the prefs and the next activity so that later requests already carry the new
        // token.
        ApiRequest.Authorization = loginByPhoneAndVerifyCodeRsp.token;
        // "name" keeps the phone as typed, while "phone" below stores the number the server
        // returns.
        PrefsHelper.putString(phoneLoginAct, "name", this.phone);
        // Clears any stored password, since this login used a code.
        PrefsHelper.putString(phoneLoginAct, "pwd", null);
        // Recorded as true because login only starts once the agreement box is checked.
        PrefsHelper.putBoolean(phoneLoginAct, "declarationCheck", true);
        PrefsHelper.putString(phoneLoginAct, "token", loginByPhoneAndVerifyCodeRsp.token);
        // userInfo must be non-null; its fields are read without checks and any of them may be
        // stored as null.
        PrefsHelper.putString(phoneLoginAct, "avatar", loginByPhoneAndVerifyCodeRsp.userInfo.avatar);
        PrefsHelper.putString(phoneLoginAct, "createBy", loginByPhoneAndVerifyCodeRsp.userInfo.createBy);
        PrefsHelper.putString(phoneLoginAct, "createTime", loginByPhoneAndVerifyCodeRsp.userInfo.createTime);
        PrefsHelper.putString(phoneLoginAct, "id", loginByPhoneAndVerifyCodeRsp.userInfo.id);
        PrefsHelper.putString(phoneLoginAct, "nickName", loginByPhoneAndVerifyCodeRsp.userInfo.nickName);
        PrefsHelper.putString(phoneLoginAct, "phone", loginByPhoneAndVerifyCodeRsp.userInfo.phone);
        PrefsHelper.putString(phoneLoginAct, "updateBy", loginByPhoneAndVerifyCodeRsp.userInfo.updateBy);
        PrefsHelper.putString(phoneLoginAct, "wxNickName", loginByPhoneAndVerifyCodeRsp.userInfo.wxNickName);
        // Login is finished so that Back from the main screen does not return here.
        phoneLoginAct.startActivity(new Intent(phoneLoginAct, BrimeLixMainAct.class).putExtra("userInfo", loginByPhoneAndVerifyCodeRsp.userInfo));
        phoneLoginAct.finish();
    }

    @Override
    public final void handleFail(String str) {
        Intrinsics.checkNotNullParameter(str, "errMsg");
        BaseActivity baseActivity = this.activity;
        baseActivity.dismissDialog();
        baseActivity.showMessageDialogWithDefaults(str);
    }
}
