/*
 * Wraps one Activity as LockChannel's ActivityHolder and exposes it as a final public field for
 * the lock link to reach.
 */
package holder;

import android.app.Activity;

import ble.lock.LockChannel;

/** Hands the lock link the screen that receives the lock's real-time log. */
public final class ActivityHolderImpl implements LockChannel.ActivityHolder {
    public final Activity activity;

    public ActivityHolderImpl(Activity activity) {
        this.activity = activity;
    }
}
