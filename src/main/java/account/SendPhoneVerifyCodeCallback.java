/*
 * Handles the result of sending a login verification code for PhoneLoginAct. Both outcomes first
 * call dismissDialog, then either confirm the send or show the server's message.
 */
package account;

import com.obtenor.brimelix.account.PhoneLoginAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.SendPhoneVerifyCodeReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.account.SendPhoneVerifyCode;
import kotlin.jvm.internal.Intrinsics;

public final class SendPhoneVerifyCodeCallback extends SendPhoneVerifyCode {
    public final PhoneLoginAct activity;

    public SendPhoneVerifyCodeCallback(SendPhoneVerifyCodeReq sendPhoneVerifyCodeReq, PhoneLoginAct phoneLoginAct) {
        super(sendPhoneVerifyCodeReq);
        this.activity = phoneLoginAct;
    }

    @Override
    public final void onSuc() {
        activity.dismissDialog();
        activity.showMessageDialogWithDefaults("已发送验证码");
        // The countdown on getAuthCodeBtn starts only here on success, so a failed send does not
        // start it.
        activity.requireBinding().getAuthCodeBtn.startCountdown();
    }

    @Override
    public final void handleFail(String errMsg) {
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        activity.dismissDialog();
        activity.showMessageDialogWithDefaults(errMsg);
    }
}
