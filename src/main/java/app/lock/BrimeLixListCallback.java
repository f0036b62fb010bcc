/*
 * Receives the result of the lock-list request for the main screen. It stores the returned list on
 * the activity and, on the UI thread, shows either the empty state or the list update; a failure
 * runs the activity's failure handler and shows the error text.
 */
package app.lock;

import androidx.annotation.NonNull;

import com.obtenor.brimelix.lockorg.BrimeLixMainAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.ListBlueLockRsp;
import com.obtenor.obble_sdk.serverifyouwant.featuer.lockorg.ListBlueLock;

import app.base.BaseActivity;
import app.brimelix.keydetail.UiUpdateRunnable;

public final class BrimeLixListCallback extends ListBlueLock {
    public final BrimeLixMainAct activity;

    public BrimeLixListCallback(BrimeLixMainAct act) {
        // Passes null as the request object to the parent.
        super(null);
        activity = act;
    }

    @Override
    public final void onSuc(@NonNull ListBlueLockRsp listBlueLockRsp) {
        activity.dismissDialog();
        final var locks = listBlueLockRsp.result;
        // Assigned before the empty check, so lockList also ends up null or empty when the server
        // returns no locks.
        activity.lockList = locks;
        if (locks == null || locks.size() == 0) {
            activity.runOnUiThread(activity::onNoLocks);
        } else {
            activity.runOnUiThread(new UiUpdateRunnable(2, activity, listBlueLockRsp));
        }
    }

    @Override
    public final void handleFail(@NonNull String errMsg) {
        activity.dismissDialog();
        activity.runOnUiThread(activity::onListLocksFail);
        activity.showMessageDialogWithDefaults(errMsg);
    }


}
