/*
 * Reports the result of the log-off request to LogOutAct. Success shows a thank-you message whose
 * action is LogoffSuccessAction, which closes the screen. Failure shows the server's message with
 * a failure text and leaves the screen open.
 */
package account;

import com.obtenor.brimelix.account.LogOutAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.LogoffReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.account.Logoff;

public final class LogoffCallback extends Logoff {
    public final LogOutAct activity;

    public LogoffCallback(LogOutAct activity, LogoffReq req) {
        super(req);

        this.activity = activity;
    }

    @Override
    public final void onSuc() {
        activity.showMessageDialogWithDefaults("注销成功，感谢使用", null, new LogoffSuccessAction(activity));
    }

    @Override
    public final void handleFail(String errMsg) {
        activity.showMessageDialogWithDefaults(errMsg, "注销失败");
    }
}
