/*
 * Handles the registration screen's buttons. Type 0 checks the phone, verification code, password
 * and agreement checkbox in that order, then sends a RegisterByPhoneReq through
 * RegisterByPhoneCallback; any other type opens LicenseAct. The first failing check focuses its
 * field and sets one message, shown through showMessageDialogWithDefaults, so each tap reports
 * only one problem.
 */
package account;

import util.ByteStringUtil;

import android.content.Intent;
import android.view.View;

import app.base.BaseActivity;
import app.network.PostJsonRequest;

import com.obtenor.brimelix.account.LicenseAct;
import com.obtenor.brimelix.account.RegistAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.RegisterByPhoneReq;

import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class RegistClickListener implements android.view.View.OnClickListener {
    public final RegistAct activity;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String mobile = activity.requireBinding().phoneEdt.getText().toString();
                String verifyCode = activity.requireBinding().authCodeEdt.getText().toString();
                String password = activity.requireBinding().pwdEdt.getText().toString();
                // Set by whichever check fails first; every path that reaches the dialog below
                // assigns it, while a successful submission returns before the dialog.
                String message;
                if (!BaseActivity.isValidPhone(mobile)) {
                    activity.requireBinding().phoneEdt.requestFocus();
                    message = "请输入正确手机号";
                } else if (verifyCode.length() == 0) {
                    activity.requireBinding().authCodeEdt.requestFocus();
                    message = "请输入验证码";
                } else {
                    Intrinsics.checkNotNullParameter(password, "value");
                    // Accepts 8 to 16 ASCII letters and digits that are neither all digits nor all
                    // letters. For example, "abc12345" passes, while "12345678", "abcdefgh" and
                    // "abc123" fail. The anchors make find() behave as a full match.
                    Pattern pattern = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                    if (pattern.matcher(password).find()) {
                        if (activity.requireBinding().declarationCb.isChecked()) {
                            RegisterByPhoneReq registerByPhoneReq = new RegisterByPhoneReq();
                            registerByPhoneReq.phone = mobile;
                            // The request carries the password after
                            // ByteStringUtil.encodePassword, while the callback receives the plain
                            // password along with the phone.
                            registerByPhoneReq.password = ByteStringUtil.encodePassword(password);
                            registerByPhoneReq.verifyCode = verifyCode;
                            PostJsonRequest registerByPhoneCallback = new RegisterByPhoneCallback(registerByPhoneReq, activity, mobile, password);
                            // showToast runs before request(), so it appears before the network
                            // call starts.
                            activity.showToast(null, false);
                            registerByPhoneCallback.request();
                            return;
                        }
                        activity.requireBinding().declarationCb.requestFocus();
                        message = "请同意协议";
                    } else {
                        activity.requireBinding().pwdEdt.requestFocus();
                        message = "请输入8到16位数字+字母密码";
                    }
                }
                activity.showMessageDialogWithDefaults(message);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Any type other than 0 opens LicenseAct without expecting a result.
                activity.startActivity(new Intent(activity, LicenseAct.class));
                return;
        }
    }

    public RegistClickListener(RegistAct registAct, int type) {
        this.type = type;
        this.activity = registAct;
    }
}
