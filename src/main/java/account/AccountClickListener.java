/*
 * Routes taps on the account screen to actions on the owning AccountAct, chosen by the type index
 * fixed at construction, so one class serves several views. Types 0 to 3 cover the
 * storage-permission check before the pick dialog, the nickname editor, the WXEntryActivity
 * binding row and log-out; any other value opens PrivacyPolicyAct. The launchers are read from the
 * activity at click time, so they must be assigned on AccountAct before the first tap.
 */
package account;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.cat_eyes_lock.wxapi.WXEntryActivity;
import com.obtenor.brimelix.account.AccountAct;
import com.obtenor.brimelix.account.LogOutAct;
import com.obtenor.brimelix.account.ModifyNameAct;
import com.obtenor.brimelix.account.PrivacyPolicyAct;
import kotlin.jvm.internal.Intrinsics;

public final class AccountClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and never changes, so each view needs its own listener
     * instance.
     */
    public final int type;
    public final AccountAct activity;

    @Override
    public final void onClick(View view) {
        AccountAct accountAct = this.activity;
        switch (this.type) {
            case 0: {
                // Throws NullPointerException if the listener was built with a null activity,
                // before any branch runs.
                Intrinsics.checkNotNullParameter(accountAct, "this$0");
                // Without the storage permission, the click only requests it with the activity's
                // storage request code and returns without showing the pick dialog; with the
                // permission, the dialog opens directly.
                if (ContextCompat.checkSelfPermission(accountAct, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    ActivityCompat.requestPermissions(accountAct, permissions, accountAct.getStorageRequestCode());
                    return;
                } else {
                    accountAct.showPickDialog();
                    return;
                }
            }
            case 1:
                Intrinsics.checkNotNullParameter(accountAct, "this$0");
                ActivityResultLauncher<Intent> modifyNameLauncher = accountAct.nicknameLauncher;
                if (modifyNameLauncher != null) {
                    // A null launcher makes the Kotlin helper throw
                    // UninitializedPropertyAccessException, so the throw null after it is never
                    // reached.
                    modifyNameLauncher.launch(new Intent(accountAct, ModifyNameAct.class).putExtra("userInfo", accountAct.getUserInfo()));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("modifyNameLauncher");
                    throw null;
                }
            case 2:
                Intrinsics.checkNotNullParameter(accountAct, "this$0");
                // The action depends on the row's right-hand label: one fixed string opens an
                // unbind confirmation running UnbindWechatAction, another launches WXEntryActivity
                // for a result, and any other text makes the tap do nothing.
                CharSequence bindText = accountAct.getBinding().wechatRow.rightTv.getText();
                if (Intrinsics.areEqual(bindText, "解除绑定")) {
                    accountAct.showActionDialog("确定解绑么？", "", new UnbindWechatAction(accountAct));
                    return;
                }
                if (Intrinsics.areEqual(bindText, "微信绑定")) {
                    ActivityResultLauncher<Intent> wechatLauncher = accountAct.wechatLauncher;
                    if (wechatLauncher != null) {
                        wechatLauncher.launch(new Intent(accountAct, WXEntryActivity.class).putExtra("userInfo", accountAct.getUserInfo()));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("wechatLauncher");
                        throw null;
                    }
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(accountAct, "this$0");
                ActivityResultLauncher<Intent> logOutLauncher = accountAct.logOutLauncher;
                if (logOutLauncher != null) {
                    logOutLauncher.launch(new Intent(accountAct, LogOutAct.class));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("logOutLauncher");
                    throw null;
                }
            default:
                // Reached for every type other than 0 to 3, for example 4 or -1, and starts
                // PrivacyPolicyAct without expecting a result.
                Intrinsics.checkNotNullParameter(accountAct, "this$0");
                accountAct.startActivity(new Intent(accountAct, PrivacyPolicyAct.class));
                return;
        }
    }

    public AccountClickListener(AccountAct accountAct, int type) {
        this.type = type;
        this.activity = accountAct;
    }
}
