/*
 * Click handler for PhoneLoginAct covering two buttons, chosen by the action code. Action 0 checks
 * the login form and sends a LoginByPhoneAndVerifyCodeReq through LoginByPhoneCallback. Any other
 * action opens LicenseAct.
 */
package account;

import android.content.Intent;
import android.view.View;

import com.obtenor.brimelix.account.LicenseAct;
import com.obtenor.brimelix.account.PhoneLoginAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.LoginByPhoneAndVerifyCodeReq;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneLoginActionListener implements View.OnClickListener {
    public final int action;
    public final PhoneLoginAct activity;

    public PhoneLoginActionListener(PhoneLoginAct phoneLoginAct, int action) {
        this.action = action;
        this.activity = phoneLoginAct;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PhoneLoginAct phoneLoginAct = this.activity;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(phoneLoginAct, "this$0");
                String phone = phoneLoginAct.requireBinding().phoneEt.getText().toString();
                String verifyCode = phoneLoginAct.requireBinding().authCodeEt.getText().toString();
                // Checks stop at the first problem. An empty phone or code field gets focus with
                // no message, while an unchecked declaration box shows a dialog instead. Only
                // emptiness is tested here, unlike the isValidPhone check made before sending a
                // code.
                if (phone.length() == 0) {
                    // The view parameter is reused to hold the field to focus, so the single
                    // requestFocus call after the chain serves both empty-field cases.
                    view = phoneLoginAct.requireBinding().phoneEt;
                } else if (verifyCode.length() == 0) {
                    view = phoneLoginAct.requireBinding().authCodeEt;
                } else if (!phoneLoginAct.requireBinding().declarationCb.isChecked()) {
                    phoneLoginAct.showMessageDialogWithDefaults("请同意协议");
                    return;
                } else {
                    LoginByPhoneAndVerifyCodeReq loginByPhoneAndVerifyCodeReq = new LoginByPhoneAndVerifyCodeReq();
                    loginByPhoneAndVerifyCodeReq.phone = phone;
                    // autoRegister is set to true on every submit from this screen.
                    loginByPhoneAndVerifyCodeReq.autoRegister = true;
                    loginByPhoneAndVerifyCodeReq.verifyCode = verifyCode;
                    LoginByPhoneCallback loginByPhoneCallback = new LoginByPhoneCallback(loginByPhoneAndVerifyCodeReq, phoneLoginAct, phone);
                    phoneLoginAct.showToast(null, false);
                    loginByPhoneCallback.request();
                    return;
                }
                view.requestFocus();
                return;
            default:
                Intrinsics.checkNotNullParameter(phoneLoginAct, "this$0");
                phoneLoginAct.startActivity(new Intent(phoneLoginAct, LicenseAct.class));
                return;
        }
    }
}
