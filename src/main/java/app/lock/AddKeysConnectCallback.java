/*
 * Handles the reply to the key query made while a lock is being added. A failure closes the
 * progress dialog and ends the sync. A success installs a BluetoothKeySyncListener as the
 * channel's key-list callback and requests the key list from 0. That listener shares this.keys, so
 * every key received lands in the same list.
 */
package app.lock;

import com.obtenor.brimelix.lockorg.AddBrimeLixStreamAct;

import app.base.BaseActivity;

import ble.lock.KeyEntry;
import ble.lock.LockChannel;

import java.util.ArrayList;

public final class AddKeysConnectCallback implements LockChannel.KeyQueryCallback {
   public final AddBrimeLixStreamAct activity;
   public final ArrayList<KeyEntry> keys;

   public AddKeysConnectCallback(AddBrimeLixStreamAct activity, ArrayList<KeyEntry> keys) {
      this.activity = activity;
      this.keys = keys;
   }

   @Override
   public final void onKeyQueryFailed(int code) {
      AddBrimeLixStreamAct owner = this.activity;
      owner.dismissDialog();
      owner.finishSync();
   }

   @Override
   public final void onKeyQueried(int code) {
      AddBrimeLixStreamAct owner = this.activity;
      owner.dismissDialog();
      LockChannel channel = LockChannel.instance;
      if (channel != null) {
         owner.showToast(null, false);
         BluetoothKeySyncListener listener = (BluetoothKeySyncListener) (channel.keyListCallback = new BluetoothKeySyncListener(owner, this.keys));
         LockChannel.log("开始获取钥匙列表");
         channel.requestKeyList(0, listener);
      } else {
         // Clearing channel here sends the no-instance case into the dialog below.
         channel = null;
      }

      // channel is null only when LockChannel.instance was null. In that case the dialog's action
      // finishes the add-lock screen.
      if (channel == null) {
         owner.showMessageDialogWithDefaults("未连接到门锁", null, new FinishAddLockAction(owner));
      }

   }
}
