package account;

import com.obtenor.brimelix.account.LogOutAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.LogoffReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.account.Logoff;

import app.base.BaseActivity;

public final class LogoffCallback extends Logoff {
    public final LogOutAct activity;

    public LogoffCallback(LogOutAct activity, LogoffReq parameter) {
        super(parameter);

        this.activity = activity;
    }

    @Override
    public final void onSuc() {
        BaseActivity.showMessageDialogWithDefaults(activity, "注销成功，感谢使用", null, new LogoffSuccessAction(activity), 2);
    }

    @Override
    public final void handleFail(String errMsg) {
        BaseActivity.showMessageDialogWithDefaults(activity, errMsg, "注销失败", null, 4);
    }
}
