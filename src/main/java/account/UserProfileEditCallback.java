/*
 * Reports a profile edit to AccountAct. Both outcomes dismiss the dialog first. Failure shows the
 * server message under a failure title, and success shows a confirmation and copies avatarUrl into
 * the user info.
 */
package account;

import com.obtenor.brimelix.account.AccountAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.UserProfileEditReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.account.UserProfileEdit;

import kotlin.jvm.internal.Intrinsics;

/**
 * 编辑个人信息回调
 * 构造函数有三个参数：发送的请求、要执行回调的当前上下文对象，以及头像地址
 * 将avatarUrl的内容先记录了下来
 *
 */
public final class UserProfileEditCallback extends UserProfileEdit {
        public final AccountAct act;
        public final String avatarUrl;

    public UserProfileEditCallback( UserProfileEditReq req, AccountAct act,  String url) {
        super(req);
        this.act = act;
        this.avatarUrl = url;
    }


    @Override
    public void handleFail(String errMsg) {
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        act.dismissDialog();
        act.showMessageDialogWithDefaults(errMsg, "修改失败");
    }

    /**
     * 回调成功所做的事情，这里是写一个提示语
     * 并且将用户个人信息对象的头像url更改掉
     */
    @Override
    public void onSuc() {
        act.dismissDialog();
        act.showMessageDialogWithDefaults("修改成功");
        // The url is assigned as given, so a null url clears the stored avatar.
        act.getUserInfo().avatar = avatarUrl;
    }
}
