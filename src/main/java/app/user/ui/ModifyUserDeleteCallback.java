/*
 * Receives the outcome of deleting a user on the lock and follows up on the server. Both paths
 * dismiss the activity's dialog first, and a success goes straight on to deleting the same user on
 * the server.
 */
package app.user.ui;

import com.obtenor.brimelix.userorg.ModifyUserAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUser;

import ble.lock.LockChannel;
import kotlin.jvm.internal.Intrinsics;

public final class ModifyUserDeleteCallback implements LockChannel.UserDeleteCallback {

  public final ModifyUserAct activity;
  public final DoorBluetoothUser user;

  public ModifyUserDeleteCallback(ModifyUserAct modifyUserAct, DoorBluetoothUser doorBluetoothUser) {
    this.activity = modifyUserAct;
    this.user = doorBluetoothUser;
  }

  @Override
  public final void onUserDeleted(byte[] uid) {
    Intrinsics.checkNotNullParameter(uid, "uid");
    activity.dismissDialog();
    activity.deleteUserOnServer(user);
  }

  @Override
  public final void onUserDeleteFailed(int errorCode) {
    activity.dismissDialog();
    // Error code 5 also goes on to the server delete. Other codes only show the described error
    // under a fixed title and make no server call.
    if (5 == errorCode) {
      activity.deleteUserOnServer(user);
      return;
    }
    String describeError = LockChannel.describeError(errorCode);

    activity.showMessageDialogWithDefaults(describeError, "锁端删除失败");
  }
}
