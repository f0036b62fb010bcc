/*
 * Completes a profile name edit for ModifyNameAct. On success it returns the new name to the
 * screen's caller. On failure it closes the dialog and shows errMsg with the fixed text 修改失败
 * ("modification failed"), leaving the screen open for another try.
 */
package account;

import android.app.Activity;
import android.content.Intent;

import com.obtenor.brimelix.account.ModifyNameAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.UserProfileEditReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.account.UserProfileEdit;
import kotlin.jvm.internal.Intrinsics;

public final class ModifyNameCallback extends UserProfileEdit {
    public final ModifyNameAct activity;
    public final String newName;

    /**
     * newName is stored only so onSuc can return it in the result Intent.
     */
    public ModifyNameCallback(UserProfileEditReq userProfileEditReq, ModifyNameAct modifyNameAct, String newName) {
        super(userProfileEditReq);
        this.activity = modifyNameAct;
        this.newName = newName;
    }

    /**
     * Closes the pending dialog, then finishes with RESULT_OK and the new name under the
     * "name" extra.
     */
    @Override
    public final void onSuc() {
        activity.dismissDialog();
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("name", this.newName));
        activity.finish();
    }

    @Override
    public final void handleFail(String errMsg) {
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        activity.dismissDialog();
        activity.showMessageDialogWithDefaults(errMsg, "修改失败");
    }
}
