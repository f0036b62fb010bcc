/*
 * Reports an unbind request to AccountAct. Both outcomes dismiss the dialog first. Success shows a
 * confirmation and reloads the user profile, and failure shows the server message under a failure
 * title.
 */
package account;

import com.obtenor.brimelix.account.AccountAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.UnBindWechatReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.account.UnBindWechat;

import kotlin.jvm.internal.Intrinsics;

public final class UnbindWechatCallback extends UnBindWechat {

    public final AccountAct act;

    public UnbindWechatCallback(AccountAct act, UnBindWechatReq unbindWechatReq) {
        super(unbindWechatReq);
        this.act = act;
    }

    @Override
    public void onSuc() {
        act.dismissDialog();
        act.showMessageDialogWithDefaults("解绑成功");
        // The profile is reloaded after the confirmation is shown.
        act.loadUserProfile();
    }

    @Override
    public void handleFail(String errMsg) {
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        act.dismissDialog();
        act.showMessageDialogWithDefaults(errMsg, "解绑失败");
    }
}
