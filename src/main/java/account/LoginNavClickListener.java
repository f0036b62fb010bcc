/*
 * Opens one of three screens from the login screen: action 0 opens registration, 1 opens phone
 * login, and any other value opens the privacy policy. LoginAct stays open beneath the new screen.
 */
package account;

import android.content.Intent;
import android.view.View;

import com.obtenor.brimelix.account.LoginAct;
import com.obtenor.brimelix.account.PhoneLoginAct;
import com.obtenor.brimelix.account.PrivacyPolicyAct;
import com.obtenor.brimelix.account.RegistAct;

public final class LoginNavClickListener implements View.OnClickListener {
    public final int action;
    public final LoginAct activity;

    public LoginNavClickListener(LoginAct activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.startActivity(new Intent(activity, RegistAct.class));
                break;
            case 1:
                activity.startActivity(new Intent(activity, PhoneLoginAct.class));
                break;
            default:
                activity.startActivity(new Intent(activity, PrivacyPolicyAct.class));
                break;
        }
    }
}
