/*
 * Closes the forgot-password screen's wait dialog and shows a message dialog for the result of a
 * phone verification-code request.
 */
package account;

import com.obtenor.brimelix.account.ForgetPwdAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.SendPhoneVerifyCodeReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.account.SendPhoneVerifyCode;

public final class ForgetPwdVerifyCodeCallback extends SendPhoneVerifyCode {
    public final ForgetPwdAct activity;

    public ForgetPwdVerifyCodeCallback(SendPhoneVerifyCodeReq req, ForgetPwdAct activity) {
        super(req);
        this.activity = activity;
    }

    @Override
    public final void onSuc() {
        activity.dismissDialog();
        activity.showMessageDialogWithDefaults("已发送验证码");
        // Only success starts the get-code countdown; handleFail shows errMsg as it arrives and
        // leaves the button untouched.
        activity.requireBinding().getAuthCodeBtn.startCountdown();
    }

    @Override
    public final void handleFail(String errMsg) {
        activity.dismissDialog();
        activity.showMessageDialogWithDefaults(errMsg);
    }
}
