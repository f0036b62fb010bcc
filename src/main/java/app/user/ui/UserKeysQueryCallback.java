/*
 * Callback for the key-count query that opens the key sync. It holds the screen and the shared
 * keys list that later steps fill.
 */
package app.user.ui;

import java.util.ArrayList;

import com.obtenor.brimelix.userorg.ShowUserAct;

import ble.lock.KeyEntry;
import ble.lock.LockChannel;

/**
 * First step of syncing the lock's keys: once the lock has answered how many keys it holds, the key
 * list is read page by page into keys (SyncKeysCallback then uploads it). A refusal shows the sync
 * failure.
 */
public final class UserKeysQueryCallback implements LockChannel.KeyQueryCallback {

  public final ShowUserAct activity;
  public final ArrayList<KeyEntry> keys;

  public UserKeysQueryCallback(ShowUserAct showUserAct, ArrayList<KeyEntry> keys) {
    this.activity = showUserAct;
    this.keys = keys;
  }

  @Override
  public final void onKeyQueried(int count) {
    LockChannel.log("钥匙数量: " + count);
    // The count is only logged. The list read always starts at index 0 and passes the same keys
    // list on to SyncKeysCallback, so even a count of 0 still sends a list request.
    LockChannel.instance.requestKeyList(0, new SyncKeysCallback(activity, keys));
  }

  @Override
  public final void onKeyQueryFailed(int error) {
    // The activity's dialog is dismissed first; the error code then goes to SyncFailRunnable on
    // the UI thread.
    activity.dismissDialog();
    activity.runOnUiThread(new SyncFailRunnable(activity, error));
  }
}
