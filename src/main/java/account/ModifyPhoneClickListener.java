/*
 * Click handler for ModifyPhoneAct; one class serves two buttons, chosen by the action code passed
 * to the constructor. Action 0 asks the activity to send a verification code to the old number in
 * oldPhoneEdt, using oldGetAuthCodeBtn for its timer. Any other action validates the change form.
 * If the form passes, it sends a ChangePhoneReq through ChangePhoneCallback, which finishes the
 * activity on success.
 */
package account;

import android.view.View;
import android.widget.EditText;

import app.base.BaseActivity;
import com.obtenor.brimelix.account.ModifyPhoneAct;
import com.obtenor.brimelix.widget.TimerButton;
import com.obtenor.obble_sdk.serverifyouwant.bean.ChangePhoneReq;
import kotlin.jvm.internal.Intrinsics;

public final class ModifyPhoneClickListener implements View.OnClickListener {
    /**
     * 0 selects the send-old-code button; every other value falls through to the submit branch.
     */
    public final int action;
    public final ModifyPhoneAct activity;

    public ModifyPhoneClickListener(ModifyPhoneAct modifyPhoneAct, int action) {
        this.action = action;
        this.activity = modifyPhoneAct;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ModifyPhoneAct modifyPhoneAct = this.activity;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(modifyPhoneAct, "this$0");
                EditText editText = modifyPhoneAct.getBinding().oldPhoneEdt;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.oldPhoneEdt");
                TimerButton timerButton = modifyPhoneAct.getBinding().oldGetAuthCodeBtn;
                Intrinsics.checkNotNullExpressionValue(timerButton, "binding.oldGetAuthCodeBtn");
                // sendVerifyCode receives the field and button views rather than the text, so the
                // activity reads the number and starts the countdown itself.
                modifyPhoneAct.sendVerifyCode(editText, timerButton);
                return;
            default:
                // All three fields are read up front. Only the new phone is checked with
                // isValidPhone; the two codes are only checked for being non-empty. Example: old
                // code 1234 and new phone abc give the 请输入新手机号 message and send no request.
                String oldCode = modifyPhoneAct.getBinding().oldAuthCodeEdt.getText().toString();
                String newPhone = modifyPhoneAct.getBinding().newPhoneEdt.getText().toString();
                String newCode = modifyPhoneAct.getBinding().newAuthCodeEdt.getText().toString();
                Intrinsics.checkNotNullParameter(modifyPhoneAct, "this$0");
                // The checks run in order and stop at the first failure: old code empty, then new
                // phone invalid, then new code empty. oldCode holds the old code until a check fails,
                // then the message to show.
                boolean oldCodeEmpty = false;
                // newCodeEmpty becomes 0 only when the new phone's code is non-empty.
                int newCodeEmpty = 1;
                if (oldCode.length() == 0) {
                    oldCodeEmpty = true;
                }
                if (oldCodeEmpty) {
                    oldCode = "原手机号验证码不能为空";
                } else if (!BaseActivity.isValidPhone(newPhone)) {
                    oldCode = "请输入新手机号";
                } else {
                    if (newCode.length() != 0) {
                        newCodeEmpty = 0;
                    }
                    if (newCodeEmpty != 0) {
                        oldCode = "新手机号验证码不能为空";
                    } else {
                        ChangePhoneReq changePhoneReq = new ChangePhoneReq();
                        changePhoneReq.currentPhoneVerifyCode = oldCode;
                        changePhoneReq.newPhone = newPhone;
                        changePhoneReq.newPhoneVerifyCode = newCode;
                        ChangePhoneCallback changePhoneCallback = new ChangePhoneCallback(changePhoneReq, modifyPhoneAct, newPhone);
                        // showToast(null, false) runs before request(), matching the dismissDialog
                        // calls in both ChangePhoneCallback outcomes.
                        modifyPhoneAct.showToast(null, false);
                        changePhoneCallback.request();
                        return;
                    }
                }
                // Reached only when a check failed; oldCode now holds that check's message, not the
                // code.
                modifyPhoneAct.showMessageDialogWithDefaults(oldCode);
                return;
        }
    }
}
