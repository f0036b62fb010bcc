package app.lock;

import com.obtenor.brimelix.lockorg.BrimeLixMainAct;

/**
 * Calls startScan(false) on the main thread when LockStatusTimerTask posts it outside BLE mode.
 */
public final class ProgressHideRunnable implements Runnable {
    public final BrimeLixMainAct activity;

    public ProgressHideRunnable(BrimeLixMainAct act) {
        activity = act;
    }

    @Override
    public final void run() {
        activity.startScan(false);
    }
}
