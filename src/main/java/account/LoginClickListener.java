/*
 * Serves three buttons on the login screen, chosen by action. Action 0 opens password reset,
 * action 1 checks the input and starts the login request, and any other value opens the license
 * screen.
 */
package account;

import util.ByteStringUtil;

import android.content.Intent;
import android.view.View;

import app.base.BaseActivity;
import com.obtenor.brimelix.account.ForgetPwdAct;
import com.obtenor.brimelix.account.LicenseAct;
import com.obtenor.brimelix.account.LoginAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.LoginByPhoneAndPasswordReq;

public final class LoginClickListener implements View.OnClickListener {
    public final int action;
    public final LoginAct activity;

    public LoginClickListener(LoginAct activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.startActivity(new Intent(activity, ForgetPwdAct.class));

                break;
            case 1:
                final String phone = activity.requireBinding().phoneEdt.getText().toString();
                final String pwd = activity.requireBinding().pwdEdt.getText().toString();

                // The phone is checked before the password. errView is set together with errMsg,
                // so it is non-null whenever the error path runs.
                String errMsg = null;
                View errView = null;
                if (!BaseActivity.isValidPhone(phone)) {
                    errMsg = "请输入帐号";
                    errView = activity.requireBinding().phoneEdt;
                } else if (pwd.length() == 0) {
                    errMsg = "请输入密码";
                    errView = activity.requireBinding().pwdEdt;
                }

                if (errMsg != null) {
                    activity.showMessageDialogWithDefaults(errMsg);
                    errView.requestFocus();
                    return;
                }

                // The agreement box is checked only after both fields pass, so a bad phone is
                // reported before a missing agreement.
                if (!activity.requireBinding().declarationCb.isChecked()) {
                    activity.showMessageDialogWithDefaults("请同意协议");
                    return;
                }
                final LoginByPhoneAndPasswordReq req = new LoginByPhoneAndPasswordReq();
                req.phone = phone;
                // Only the encoded password goes into the request; the raw text is still handed to
                // LoginCallback.
                req.password = ByteStringUtil.encodePassword(pwd);

                final LoginCallback loginCallback = new LoginCallback(req, activity, phone, pwd);
                // The message is shown before request(), so it is up before LoginCallback replies.
                activity.showToast("正在登录", false);
                loginCallback.request();

                break;
            default:
                activity.startActivity(new Intent(activity, LicenseAct.class));
                break;
        }
    }
}
