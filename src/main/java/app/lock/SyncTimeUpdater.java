/*
 * Runnable that writes the lock's last sync time into the main screen's sync-time label, formatted
 * by DateFormats and prefixed with a caption. It touches a view, so it should run on the UI
 * thread.
 */
package app.lock;

import com.obtenor.brimelix.lockorg.BrimeLixMainAct;

import app.util.DateFormats;

public final class SyncTimeUpdater implements Runnable {
    public final BrimeLixMainAct activity;
    public final long syncTime;

    public SyncTimeUpdater(BrimeLixMainAct act, long syncTime) {
        activity = act;
        this.syncTime = syncTime;
    }

    @Override
    public final void run() {
        activity.getBinding().logSyncTime.setText("同步时间:" + DateFormats.format(syncTime));
    }
}
