package account;

import android.content.Intent;

import app.base.BaseActivity;
import com.obtenor.brimelix.account.ModifyNameAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.UserProfileEditReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.account.UserProfileEdit;
import kotlin.jvm.internal.Intrinsics;

public final class ModifyNameCallback extends UserProfileEdit {
    public final ModifyNameAct activity;
    public final String newName;

    /**
     * Callback for a nickname edit; newName is returned to the caller only after the server
     * accepts it.
     */
    public ModifyNameCallback(UserProfileEditReq userProfileEditReq, ModifyNameAct modifyNameAct, String str) {
        super(userProfileEditReq);
        this.activity = modifyNameAct;
        this.newName = str;
    }

    /**
     * Closes the pending dialog, then finishes with RESULT_OK (-1) and the new name under the
     * "name" extra.
     */
    @Override
    public final void onSuc() {
        ModifyNameAct modifyNameAct = this.activity;
        modifyNameAct.dismissDialog();
        modifyNameAct.setResult(-1, new Intent().putExtra("name", this.newName));
        modifyNameAct.finish();
    }

    @Override
    public final void handleFail(String str) {
        Intrinsics.checkNotNullParameter(str, "errMsg");
        // The dialog is closed before the error is shown, so the progress dialog and the error
        // dialog never stay open together.
        BaseActivity baseActivity = this.activity;
        baseActivity.dismissDialog();
        baseActivity.showMessageDialogWithDefaults(str, "修改失败");
    }
}
