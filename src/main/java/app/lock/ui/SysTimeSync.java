/*
 * A GetSysTime request stores the time it receives in the log screen's lastUploadTime, or shows
 * the error message if it fails.
 */
package app.lock.ui;

import com.obtenor.brimelix.log.ShowLogAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.GetSysTimeReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.log.GetSysTime;

import app.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * SysTimeSync(系统时间同步)
 *
 */
public final class SysTimeSync extends GetSysTime
{
    public final ShowLogAct activity;

    public SysTimeSync(GetSysTimeReq getSysTimeReq, ShowLogAct showLogAct) {
        super(getSysTimeReq);
        this.activity = showLogAct;
    }

    /**
     * handleFail(处理失败)
     * @param errMsg 字符串
     */
    @Override
    public final void handleFail(String errMsg)
    {
        // A null errMsg throws NullPointerException before anything is shown.
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        /* 显示消息对话框 */
        this.activity.showMessageDialogWithDefaults(errMsg);
    }

    /**
     * onSuc(执行成功)
     * @param time 时间戳
     */
    @Override
    public final void onSuc(long time)
    {
        // Each success overwrites the value, so only the latest time is kept, stored as received.
        this.activity.lastUploadTime = time;
    }
}
