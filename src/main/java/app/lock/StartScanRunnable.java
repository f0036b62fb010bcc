/*
 * Main-thread half of the timed connect step: run() only asks the held activity to start a scan,
 * passing false.
 */
package app.lock;

import com.obtenor.brimelix.lockorg.BrimeLixMainAct;

/**
 * Calls startScan(false) on the main thread when ConnectTimerTask posts it outside BLE mode.
 */
public final class StartScanRunnable implements Runnable {
    public final BrimeLixMainAct activity;

    public StartScanRunnable(BrimeLixMainAct act) {
        activity = act;
    }

    @Override
    public final void run() {
        activity.startScan(false);
    }
}
