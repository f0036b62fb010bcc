package account;

import android.view.View;
import android.widget.EditText;

import app.base.BaseActivity;
import com.obtenor.brimelix.account.ModifyPhoneAct;
import com.obtenor.brimelix.widget.TimerButton;
import com.obtenor.obble_sdk.serverifyouwant.bean.ChangePhoneReq;
import kotlin.jvm.internal.Intrinsics;

public final class ModifyPhoneClickListener implements View.OnClickListener {
    public final int action;
    public final ModifyPhoneAct activity;

    public ModifyPhoneClickListener(ModifyPhoneAct modifyPhoneAct, int i) {
        this.action = i;
        this.activity = modifyPhoneAct;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int hashCode;
        ModifyPhoneAct modifyPhoneAct = this.activity;
        // Action 0 requests a code for the old phone; every other value submits the change.
        switch (this.action) {
            case 0:
                hashCode = ModifyPhoneAct.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(modifyPhoneAct, "this$0");
                EditText editText = modifyPhoneAct.getBinding6().oldPhoneEdt;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.oldPhoneEdt");
                TimerButton timerButton = modifyPhoneAct.getBinding6().oldGetAuthCodeBtn;
                Intrinsics.checkNotNullExpressionValue(timerButton, "binding.oldGetAuthCodeBtn");
                modifyPhoneAct.sendVerifyCode(editText, timerButton);
                return;
            default:
                String obj = modifyPhoneAct.getBinding6().oldAuthCodeEdt.getText().toString();
                String obj2 = modifyPhoneAct.getBinding6().newPhoneEdt.getText().toString();
                String obj3 = modifyPhoneAct.getBinding6().newAuthCodeEdt.getText().toString();
                hashCode = ModifyPhoneAct.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(modifyPhoneAct, "this$0");
                // The checks run in order and stop at the first failure: old code empty, then new
                // phone invalid, then new code empty. obj holds the old code until a check fails,
                // then the message to show.
                boolean z = false;
                // i becomes 0 only when the new phone's code is non-empty.
                int i = 1;
                if (obj.length() == 0) {
                    z = true;
                }
                if (z) {
                    obj = "原手机号验证码不能为空";
                } else if (!BaseActivity.isValidPhone(obj2)) {
                    obj = "请输入新手机号";
                } else {
                    if (obj3.length() != 0) {
                        i = 0;
                    }
                    if (i != 0) {
                        obj = "新手机号验证码不能为空";
                    } else {
                        ChangePhoneReq changePhoneReq = new ChangePhoneReq();
                        changePhoneReq.currentPhoneVerifyCode = obj;
                        changePhoneReq.newPhone = obj2;
                        changePhoneReq.newPhoneVerifyCode = obj3;
                        ChangePhoneCallback changePhoneCallback = new ChangePhoneCallback(changePhoneReq, modifyPhoneAct, obj2);
                        // ChangePhoneCallback calls dismissDialog on both success and failure.
                        modifyPhoneAct.showToast(null, false);
                        changePhoneCallback.request();
                        return;
                    }
                }
                // Reached only when a check failed; obj now holds that check's message, not the
                // code.
                modifyPhoneAct.showMessageDialogWithDefaults(obj);
                return;
        }
    }
}
