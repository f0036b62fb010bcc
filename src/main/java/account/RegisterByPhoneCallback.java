package account;

import android.content.Intent;

import app.base.BaseActivity;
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

    public RegisterByPhoneCallback(RegisterByPhoneReq registerByPhoneReq, RegistAct registAct, String str, String str2) {
        super(registerByPhoneReq);
        this.activity = registAct;
        this.phone = str;
        this.password = str2;
    }

    @Override
    public final void handleFail(String errMsg) {
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        RegistAct registAct = this.activity;
        registAct.dismissDialog();
        registAct.showMessageDialogWithDefaults(errMsg);
    }

    @Override
    public final void onSuc(LoginByPhoneAndPasswordRsp loginByPhoneAndPasswordRsp) {
        Intrinsics.checkNotNullParameter(loginByPhoneAndPasswordRsp, "loginByPhoneAndPasswordRsp");
        RegistAct registAct = this.activity;
        registAct.dismissDialog();
        ApiRequest.Authorization = loginByPhoneAndPasswordRsp.token;
        PrefsHelper.putString(registAct, "name", this.phone);
        PrefsHelper.putString(registAct, "pwd", null);
        PrefsHelper.putBoolean(registAct, "declarationCheck", true);
        PrefsHelper.putString(registAct, "token", loginByPhoneAndPasswordRsp.token);
        PrefsHelper.putString(registAct, "avatar", loginByPhoneAndPasswordRsp.userInfo.avatar);
        PrefsHelper.putString(registAct, "createBy", loginByPhoneAndPasswordRsp.userInfo.createBy);
        PrefsHelper.putString(registAct, "createTime", loginByPhoneAndPasswordRsp.userInfo.createTime);
        PrefsHelper.putString(registAct, "id", loginByPhoneAndPasswordRsp.userInfo.id);
        PrefsHelper.putString(registAct, "nickName", loginByPhoneAndPasswordRsp.userInfo.nickName);
        PrefsHelper.putString(registAct, "phone", loginByPhoneAndPasswordRsp.userInfo.phone);
        PrefsHelper.putString(registAct, "updateBy", loginByPhoneAndPasswordRsp.userInfo.updateBy);
        PrefsHelper.putString(registAct, "wxNickName", loginByPhoneAndPasswordRsp.userInfo.wxNickName);
        registAct.startActivity(new Intent(registAct, BrimeLixMainAct.class).putExtra("userInfo", loginByPhoneAndPasswordRsp.userInfo));
        registAct.finish();
    }
}
