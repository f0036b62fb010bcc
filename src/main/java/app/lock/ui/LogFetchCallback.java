/*
 * Handles the lock's reply giving how many logs it stores. A count of zero uploads the list at
 * once. Any other count starts a paged read whose LogAppendCallback shares the same list. A
 * failure closes the progress dialog and posts a BatteryUpdateTask carrying the error code to the
 * UI thread.
 */
package app.lock.ui;

import util.ByteStringUtil;

import com.obtenor.brimelix.log.ShowLogAct;

import app.lock.BatteryUpdateTask;
import ble.lock.LockChannel;
import ble.lock.LogEntry;

import java.util.ArrayList;

/**
 * LogFetchCallback(日志获取回调)
 *
 */
public final class LogFetchCallback implements LockChannel.LogCountCallback
{
    public final ShowLogAct activity;

    public final ArrayList<LogEntry> logs;

    /*==============================================================================*
     ****************************************构造方法****************************************
     *==============================================================================*/

    public LogFetchCallback(ShowLogAct showLogAct, ArrayList<LogEntry> logs) {
        this.activity = showLogAct;
        this.logs = logs;
    }

    /*==============================================================================*
     ****************************************重写方法****************************************
     *==============================================================================*/

    @Override
    public final void onLogCountFailed(int code)
    {
        ShowLogAct showLogAct = this.activity;
        // The progress dialog closes before the failure task is posted.
        showLogAct.dismissDialog();
        showLogAct.runOnUiThread(new BatteryUpdateTask(showLogAct, code));
    }

    @Override
    public final void onLogCountReceived(int count)
    {
        ShowLogAct showLogAct = this.activity;
        ArrayList<LogEntry> arrayList = this.logs;
        if (count == 0) {
            // With a count of zero the list is passed as it is, which is empty unless the caller
            // filled it.
            showLogAct.uploadLogs(arrayList);
        } else {
            LockChannel lockChannel = LockChannel.instance;
            // Without a LockChannel instance this branch does nothing.
            if (lockChannel != null) {
                byte[] command = ByteStringUtil.toBytes(4, 1L);
                LogAppendCallback logAppendCallback = new LogAppendCallback(showLogAct, arrayList);
                // The index is set to 0 before requestLogs, so the new read starts from index 0.
                lockChannel.logIndex = 0;
                LockChannel.log("开始获取日志");
                lockChannel.requestLogs(command, logAppendCallback);
            }
        }
    }
}
