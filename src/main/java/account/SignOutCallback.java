package account;

import android.app.Activity;

import com.obtenor.brimelix.account.AccountAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.SignOutReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.account.SignOut;

import prefs.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * 退出登录
 */
public final class SignOutCallback extends SignOut{

    public final AccountAct act;

    public SignOutCallback(SignOutReq signOutReq, AccountAct accountAct) {
        super(signOutReq);
        this.act=accountAct;
    }

    @Override
    public void onSuc() {
        // Saved name, password and token are cleared only after the server accepts the sign-out.
        // RESULT_OK then tells the caller that the user left.
        act.dismissDialog();
        PrefsHelper.putString(act, "name", null);
        PrefsHelper.putString(act, "pwd", null);
        PrefsHelper.putString(act, "token", null);
        act.setResult(Activity.RESULT_OK);
        act.finish();
    }

    @Override
    public void handleFail(String errMsg) {
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        act.dismissDialog();
        // On failure the stored credentials are kept and the screen stays open.
        act.showMessageDialogWithDefaults(errMsg, "登出失败");
    }
}
