/*
 * Completes the phone-change request for ModifyPhoneAct. On success it returns the new number to
 * whoever opened that screen. On failure it keeps the screen open and shows errMsg with the fixed
 * text 修改失败 ("modification failed"). Both paths call dismissDialog first.
 */
package account;

import android.app.Activity;
import android.content.Intent;

import com.obtenor.brimelix.account.ModifyPhoneAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.ChangePhoneReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.account.ChangePhone;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePhoneCallback extends ChangePhone {
    public final ModifyPhoneAct activity;
    public final String newPhone;

    /**
     * newPhone is the value ModifyPhoneClickListener validated and put in the request; it is kept
     * here so onSuc can return it.
     */
    public ChangePhoneCallback(ChangePhoneReq changePhoneReq, ModifyPhoneAct modifyPhoneAct, String newPhone) {
        super(changePhoneReq);
        this.activity = modifyPhoneAct;
        this.newPhone = newPhone;
    }

    /**
     * Finishes with RESULT_OK and the typed new number under the "phone" extra.
     */
    @Override
    public final void onSuc() {
        activity.dismissDialog();
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("phone", this.newPhone));
        activity.finish();
    }

    @Override
    public final void handleFail(String errMsg) {
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        activity.dismissDialog();
        activity.showMessageDialogWithDefaults(errMsg, "修改失败");
    }
}
