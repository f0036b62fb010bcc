/*
 * Click handler for PhoneLoginAct. Action 0 opens PrivacyPolicyAct, and any other action requests
 * a login verification code for the number in phoneEt. The request goes through
 * SendPhoneVerifyCodeCallback, which starts the getAuthCodeBtn countdown on success.
 */
package account;

import android.content.Intent;
import android.view.View;

import app.base.BaseActivity;
import com.obtenor.brimelix.account.PhoneLoginAct;
import com.obtenor.brimelix.account.PrivacyPolicyAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.SendPhoneVerifyCodeReq;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneLoginCodeListener implements View.OnClickListener {
    public final int action;
    public final PhoneLoginAct activity;

    public PhoneLoginCodeListener(PhoneLoginAct phoneLoginAct, int action) {
        this.action = action;
        this.activity = phoneLoginAct;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PhoneLoginAct phoneLoginAct = this.activity;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(phoneLoginAct, "this$0");
                phoneLoginAct.startActivity(new Intent(phoneLoginAct, PrivacyPolicyAct.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(phoneLoginAct, "this$0");
                String phone = phoneLoginAct.requireBinding().phoneEt.getText().toString();
                // Unlike the login submit, this path applies isValidPhone. A malformed number is
                // refocused and reported with 请输入正确手机号 before any request is built.
                if (!BaseActivity.isValidPhone(phone)) {
                    phoneLoginAct.requireBinding().phoneEt.requestFocus();
                    phoneLoginAct.showMessageDialogWithDefaults("请输入正确手机号");
                    return;
                }
                SendPhoneVerifyCodeReq sendPhoneVerifyCodeReq = new SendPhoneVerifyCodeReq();
                sendPhoneVerifyCodeReq.phone = phone;
                // purpose is fixed at 1 for every code request from this screen.
                sendPhoneVerifyCodeReq.purpose = 1;
                SendPhoneVerifyCodeCallback sendPhoneVerifyCodeCallback = new SendPhoneVerifyCodeCallback(sendPhoneVerifyCodeReq, phoneLoginAct);
                // showToast(null, false) runs before request(), and SendPhoneVerifyCodeCallback
                // calls dismissDialog on both outcomes.
                phoneLoginAct.showToast(null, false);
                sendPhoneVerifyCodeCallback.request();
                return;
        }
    }
}
