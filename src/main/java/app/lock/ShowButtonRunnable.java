/*
 * Runnable for the firmware version screen that makes the confirm button visible. Mode 0 and every
 * other mode do the same thing, so the mode value does not change the result. It touches a view,
 * so it should run on the UI thread.
 */
package app.lock;

import android.view.View;

import com.obtenor.brimelix.lockorg.LockVersionAct;

public final class ShowButtonRunnable implements Runnable {

    public final int mode;
    public final LockVersionAct activity;

    public ShowButtonRunnable(LockVersionAct act, int mode) {
        this.mode = mode;
        activity = act;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                activity.getBinding().ensureBtn.setVisibility(View.VISIBLE);
                return;
            default:
                activity.getBinding().ensureBtn.setVisibility(View.VISIBLE);
                return;
        }
    }
}
