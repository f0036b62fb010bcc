/*
 * Starts unbinding a lock from the settings screen. Only a root user with an authenticated
 * LockChannel sends the unbind command to the lock and waits for UnbindConfirmCallback. Every
 * other case, including a missing channel, goes directly to BrimeLixSetAct.unbindLock.
 */
package app.lock;

import android.bluetooth.BluetoothGattCharacteristic;

import com.obtenor.brimelix.lockorg.BrimeLixSetAct;

import ble.lock.LockChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.ByteStringUtil;

public final class UnbindLockAction extends Lambda implements Function0 {
   public final BrimeLixSetAct activity;

   public UnbindLockAction(BrimeLixSetAct activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      BrimeLixSetAct owner = this.activity;
      // Only the root user unbinds on the lock itself before the server unbind
      if (Intrinsics.areEqual(owner.getLock().userRole, "root")) {
         LockChannel channel = LockChannel.instance;
         if (channel != null) {
            if (channel.authenticated) {
               owner.showToast(null, false);
               String password = owner.getLock().deviceManagerPassword;
               channel.unbindCallback = new UnbindConfirmCallback(owner);
               byte[] command = channel.command;
               // command is the channel's own array, so setting its first byte to 1 changes that
               // buffer for later sends too.
               command[0] = 1;
               // The payload is the manager password passed through toPaddedBytes with length 8.
               byte[] passwordBytes = ByteStringUtil.toPaddedBytes(8, password);
               LockChannel.log("解绑门锁");
               channel.send(channel.writeData((byte)0, false, command, passwordBytes), channel.sendCharacteristic, channel.notifyCharacteristic, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            } else {
               BrimeLixSetAct.unbindLock(owner);
            }
         } else {
            channel = null;
         }

         if (channel == null) {
            // Reached only when LockChannel.instance was null. The server unbind still runs.
            BrimeLixSetAct.unbindLock(owner);
         }
      } else {
         BrimeLixSetAct.unbindLock(owner);
      }

      return Unit.INSTANCE;
   }
}
