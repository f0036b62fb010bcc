/*
 * Handles clicks on the registration screen, choosing what to do from the action number fixed at
 * construction. For action 0 it checks the typed phone number, opens the wait dialog and starts a
 * code request; RegistVerifyCodeCallback then reports the outcome back to the same screen.
 */
package account;

import android.content.Intent;
import android.view.View;

import app.base.BaseActivity;
import com.obtenor.brimelix.account.PrivacyPolicyAct;
import com.obtenor.brimelix.account.RegistAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.SendPhoneVerifyCodeReq;
import kotlin.jvm.internal.Intrinsics;

public final class RegistCodeClickListener implements View.OnClickListener {
    public final int action;
    public final RegistAct activity;

    public RegistCodeClickListener(RegistAct registAct, int action) {
        this.action = action;
        this.activity = registAct;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RegistAct registAct = this.activity;
        // Action 0 sends a registration code; every other value opens PrivacyPolicyAct.
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(registAct, "this$0");
                // The number is read when the click happens, so edits made after the listener was
                // attached are seen.
                String phone = registAct.requireBinding().phoneEdt.getText().toString();
                // A badly formatted number moves focus to the phone field and stops before any
                // request is made.
                if (!BaseActivity.isValidPhone(phone)) {
                    registAct.requireBinding().phoneEdt.requestFocus();
                    // No wait dialog has been opened on this path yet, so only the message dialog
                    // is shown.
                    registAct.showMessageDialogWithDefaults("请输入正确手机号");
                    return;
                }
                SendPhoneVerifyCodeReq sendPhoneVerifyCodeReq = new SendPhoneVerifyCodeReq();
                sendPhoneVerifyCodeReq.phone = phone;
                // purpose is 0 here, while the phone-login screen sends 1.
                sendPhoneVerifyCodeReq.purpose = 0;
                RegistVerifyCodeCallback registVerifyCodeCallback = new RegistVerifyCodeCallback(sendPhoneVerifyCodeReq, registAct);
                // Called just before the request starts, as the other screens do.
                registAct.showToast(null, false);
                // showToast(null, false) shows a wait dialog with empty text that never closes
                // itself, so it stays up until RegistVerifyCodeCallback calls dismissDialog on
                // success or on failure.
                registVerifyCodeCallback.request();
                return;
            default:
                Intrinsics.checkNotNullParameter(registAct, "this$0");
                registAct.startActivity(new Intent(registAct, PrivacyPolicyAct.class));
                return;
        }
    }
}
