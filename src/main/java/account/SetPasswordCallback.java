/*
 * Handles the reset-password reply for ForgetPwdAct, and both outcomes call dismissDialog first.
 * Success shows a confirmation and finishes the activity. Failure shows the error and keeps the
 * form open, so the user can correct it and try again.
 */
package account;

import com.obtenor.brimelix.account.ForgetPwdAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.SetPasswordByPhoneAndVerifyCodeReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.account.SetPasswordByPhoneAndVerifyCode;

public final class SetPasswordCallback extends SetPasswordByPhoneAndVerifyCode {
    public final ForgetPwdAct activity;

    public SetPasswordCallback(SetPasswordByPhoneAndVerifyCodeReq req, ForgetPwdAct activity) {
        super(req);
        this.activity = activity;
    }

    @Override
    public final void onSuc() {
        activity.dismissDialog();
        activity.showMessageDialogWithDefaults("重置成功");
        activity.finish();
    }

    @Override
    public final void handleFail(String errMsg) {
        activity.dismissDialog();
        activity.showMessageDialogWithDefaults(errMsg);
    }
}
