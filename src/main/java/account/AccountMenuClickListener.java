/*
 * Routes taps on the account menu rows to actions on AccountAct, selected by the per-instance type
 * index. Type 0 signs out through a network request and type 1 opens ModifyPhoneAct for a result.
 * Type 2 and the default open ModifyPwdAct, LicenseAct and AboutUsAct as plain activities. Only
 * the phone editor goes through a launcher, so only that branch depends on
 * AccountAct.phoneLauncher having been assigned.
 */
package account;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.network.PostJsonRequest;

import com.obtenor.brimelix.account.AboutUsAct;
import com.obtenor.brimelix.account.AccountAct;
import com.obtenor.brimelix.account.LicenseAct;
import com.obtenor.brimelix.account.ModifyPhoneAct;
import com.obtenor.brimelix.account.ModifyPwdAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.SignOutReq;
import kotlin.jvm.internal.Intrinsics;

public final class AccountMenuClickListener implements View.OnClickListener {
    public final int type;
    public final AccountAct activity;

    @Override
    public final void onClick(View view) {
        AccountAct accountAct = this.activity;
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(accountAct, "this$0");
                // The empty SignOutReq is wrapped in SignOutCallback, which holds the activity so
                // its response can act on the screen; showToast is called before request() so it
                // appears before the call goes out.
                SignOutReq req = new SignOutReq();
                PostJsonRequest signOutCallback = new SignOutCallback(req, accountAct);
                accountAct.showToast(null, false);
                signOutCallback.request();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(accountAct, "this$0");
                ActivityResultLauncher<Intent> modifyPhoneLauncher = accountAct.phoneLauncher;
                // A null launcher makes the Kotlin helper throw
                // UninitializedPropertyAccessException; the throw null is never reached.
                if (modifyPhoneLauncher != null) {
                    modifyPhoneLauncher.launch(new Intent(accountAct, ModifyPhoneAct.class).putExtra("userInfo", accountAct.getUserInfo()));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("modifyPhonLauncher");
                    throw null;
                }
            }
            case 2: {
                Intrinsics.checkNotNullParameter(accountAct, "this$0");
                // Started without a result callback, so AccountAct gets nothing back when the
                // password screen closes, unlike the phone branch above.
                accountAct.startActivity(new Intent(accountAct, ModifyPwdAct.class).putExtra("userInfo", accountAct.getUserInfo()));
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(accountAct, "this$0");
                accountAct.startActivity(new Intent(accountAct, LicenseAct.class));
                return;
            }
            // Any type other than 0 to 3 lands here, for example 4.
            default: {
                Intrinsics.checkNotNullParameter(accountAct, "this$0");
                accountAct.startActivity(new Intent(accountAct, AboutUsAct.class));
                return;
            }
        }
    }

    public AccountMenuClickListener(AccountAct accountAct, int type) {
        this.type = type;
        this.activity = accountAct;
    }
}
