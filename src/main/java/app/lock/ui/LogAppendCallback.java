/*
 * Gathers log entries that the lock sends in pages. Each page is appended to a list shared with
 * the caller, and on completion the last page is added and the whole list goes to the activity's
 * uploadLogs.
 */
package app.lock.ui;

import com.obtenor.brimelix.log.ShowLogAct;

import java.util.ArrayList;

import ble.lock.LockChannel;
import ble.lock.LogEntry;
import kotlin.jvm.internal.Intrinsics;

/**
 * LogAppendCallback(日志追加回调)
 *
 */
public final class LogAppendCallback implements LockChannel.LogListCallback
{
    /**
     * Owned by the caller; it grows with each page and is never cleared here.
     */
    public final ArrayList<LogEntry> logs;

    public final ShowLogAct activity;

    /*==============================================================================*
     ****************************************构造方法****************************************
     *==============================================================================*/

    public LogAppendCallback(ShowLogAct showLogAct, ArrayList<LogEntry> logs) {
        this.logs = logs;
        this.activity = showLogAct;
    }

    /*==============================================================================*
     ****************************************重写方法****************************************
     *==============================================================================*/

    @Override
    public final void onLogListComplete(ArrayList<LogEntry> page)
    {
        Intrinsics.checkNotNullParameter(page, "logs");
        // The final page is added before the upload so that it is included.
        this.logs.addAll(page);
        this.activity.uploadLogs(this.logs);
    }

    @Override
    public final void onLogPageReceived(ArrayList<LogEntry> page)
    {
        // A null page throws NullPointerException before anything is added.
        Intrinsics.checkNotNullParameter(page, "logs");
        this.logs.addAll(page);
    }
}
