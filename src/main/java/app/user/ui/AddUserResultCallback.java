/*
 * Receives the outcome of a user update sent to the lock. Either way the activity's dialog is
 * dismissed first, and on success the request is submitted with true.
 */
package app.user.ui;

import com.obtenor.brimelix.userorg.AddUserAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.AddOrUpdateBluetoothUserReq;

import ble.lock.LockChannel;

public final class AddUserResultCallback implements LockChannel.UserUpdateCallback {

  public final AddUserAct activity;
  public final AddOrUpdateBluetoothUserReq request;

  public AddUserResultCallback(AddUserAct addUserAct, AddOrUpdateBluetoothUserReq addOrUpdateBluetoothUserReq) {
    this.activity = addUserAct;
    this.request = addOrUpdateBluetoothUserReq;
  }

  @Override
  public final void onUserUpdateFailed(int errorCode) {
    activity.dismissDialog();
    // Error code 5 is not shown to the user; the request is still submitted, but with false. Other
    // codes show the described error under a fixed title.
    if (5 == errorCode) {
      activity.submitUser(request, false);
      return;
    }
    String describeError = LockChannel.describeError(errorCode);

    activity.showMessageDialogWithDefaults(describeError, "更新锁内数据失败");
  }

  @Override
  public final void onUserUpdated(byte[] uid) {
    activity.dismissDialog();
    activity.submitUser(request, true);
  }
}
