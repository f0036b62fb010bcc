/*
 * Starts the lock connection once the Timer fires. In BLE mode it connects directly from the timer
 * thread. Otherwise it hands StartScanRunnable to the held activity's main thread.
 */
package app.lock;

import com.obtenor.brimelix.lockorg.BrimeLixMainAct;

import java.util.TimerTask;

/**
 * Runs on the Timer's thread, not the main thread.
 */
public final class ConnectTimerTask extends TimerTask {
    public final BrimeLixMainAct activity;

    public ConnectTimerTask(BrimeLixMainAct act) {
        super();
        activity = act;
    }

    @Override
    public final void run() {
            // In BLE mode the lock is connected straight away. Otherwise startScan(false) is
            // posted to the main thread.
            if (activity.bleMode) {
                activity.connectLock(null);
            } else {
                activity.runOnUiThread(new StartScanRunnable(activity));
            }
    }
}
