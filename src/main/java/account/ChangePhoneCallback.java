package account;

import android.content.Intent;

import app.base.BaseActivity;
import com.obtenor.brimelix.account.ModifyPhoneAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.ChangePhoneReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.account.ChangePhone;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback for a phone change; newPhone is the number the user typed, handed back on success.
 */
public final class ChangePhoneCallback extends ChangePhone {
    public final ModifyPhoneAct activity;
    public final String newPhone;

    public ChangePhoneCallback(ChangePhoneReq changePhoneReq, ModifyPhoneAct modifyPhoneAct, String str) {
        super(changePhoneReq);
        this.activity = modifyPhoneAct;
        this.newPhone = str;
    }

    /**
     * Finishes with RESULT_OK (-1) and the typed new number under the "phone" extra.
     */
    @Override
    public final void onSuc() {
        ModifyPhoneAct modifyPhoneAct = this.activity;
        modifyPhoneAct.dismissDialog();
        modifyPhoneAct.setResult(-1, new Intent().putExtra("phone", this.newPhone));
        modifyPhoneAct.finish();
    }

    @Override
    public final void handleFail(String str) {
        Intrinsics.checkNotNullParameter(str, "errMsg");
        BaseActivity baseActivity = this.activity;
        // The dialog is closed first so the failure dialog is not stacked over it.
        baseActivity.dismissDialog();
        baseActivity.showMessageDialogWithDefaults(str, "修改失败");
    }
}
