/*
 * A Logsave request built from a LogsaveReq reports back to the log screen. On success it closes
 * the progress dialog and reloads the log list from page 1 on the UI thread. On failure it closes
 * the dialog, posts a UiUpdateRunnable with the message and shows the message in a dialog.
 */
package app.lock.ui;

import app.base.BaseActivity;
import app.brimelix.keydetail.UiUpdateRunnable;

import com.obtenor.brimelix.log.ShowLogAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.LogsaveReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.log.Logsave;
import kotlin.jvm.internal.Intrinsics;

/**
 * LogSaveCallback(日志保存回调)
 *
 */
public final class LogSaveCallback extends Logsave
{
    public final ShowLogAct activity;

    /*==============================================================================*
     ****************************************构造方法****************************************
     *==============================================================================*/

    public LogSaveCallback(LogsaveReq logsaveReq, ShowLogAct showLogAct) {
        // The request is handed to Logsave, which holds it for sending.
        super(logsaveReq);
        this.activity = showLogAct;
    }

    /*==============================================================================*
     ****************************************重写方法****************************************
     *==============================================================================*/

    /**
     * handleFail(处理失败)
     * @param errMsg 字符串
     */
    @Override
    public final void handleFail(String errMsg)
    {
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        ShowLogAct showLogAct = this.activity;
        showLogAct.dismissDialog();
        // Besides the posted runnable, the next line shows the message directly on the thread that
        // called handleFail.
        showLogAct.runOnUiThread(new UiUpdateRunnable(5, showLogAct, errMsg));
        showLogAct.showMessageDialogWithDefaults(errMsg);
    }

    /**
     * onSuc(执行成功)
     */
    @Override
    public final void onSuc()
    {
        ShowLogAct showLogAct = this.activity;
        showLogAct.dismissDialog();
        // The reload goes to the UI thread because it clears adapter data and starts a new load.
        showLogAct.runOnUiThread(this::reloadLogs);
    }

    // The uploaded logs are now on the server: the list is loaded again from its first page.
    private void reloadLogs() {
        ShowLogAct showLogAct = this.activity;
        // Clearing the groups also resets the count that ClickAction branch 0 compares with the
        // total; a null adapter skips the clearing.
        showLogAct.pageNo = 1;
        if (showLogAct.logAdapter != null) {
            showLogAct.logAdapter.logGroups.clear();
        }
        showLogAct.loadLogs();
    }
}
