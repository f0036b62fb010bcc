/*
 * Reports the result of a registration code request to the registration screen. Both outcomes
 * close the wait dialog and show a message, and success also starts the get-code countdown.
 */
package account;

import com.obtenor.brimelix.account.RegistAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.SendPhoneVerifyCodeReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.account.SendPhoneVerifyCode;
import kotlin.jvm.internal.Intrinsics;

public final class RegistVerifyCodeCallback extends SendPhoneVerifyCode {
    public final RegistAct activity;

    @Override
    public final void handleFail(String errMsg) {
        // A null errMsg throws here, before dismissDialog runs.
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        activity.dismissDialog();
        activity.showMessageDialogWithDefaults(errMsg);
    }

    @Override
    public final void onSuc() {
        activity.dismissDialog();
        activity.showMessageDialogWithDefaults("已发送验证码");
        activity.requireBinding().getAuthCodeBtn.startCountdown();
    }

    public RegistVerifyCodeCallback(SendPhoneVerifyCodeReq sendPhoneVerifyCodeReq, RegistAct registAct) {
        super(sendPhoneVerifyCodeReq);
        this.activity = registAct;
    }
}
