/*
 * Handles the lock's answer to the unbind command. Success moves on to the server unbind through
 * BrimeLixSetAct.unbindLock. Failure asks the user whether to continue, with ServerUnbindAction as
 * the confirm action.
 */
package app.lock;

import com.obtenor.brimelix.lockorg.BrimeLixSetAct;

import app.base.BaseActivity;

import ble.lock.LockChannel;

public final class UnbindConfirmCallback implements LockChannel.UnbindCallback {
   public final BrimeLixSetAct activity;

   public UnbindConfirmCallback(BrimeLixSetAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onUnbindFailed() {
      BrimeLixSetAct owner = this.activity;
      owner.dismissDialog();
      owner.showActionDialog("锁端解绑失败，确定继续解绑么？", "", new ServerUnbindAction(owner));
   }

   @Override
   public final void onUnbound() {
      BrimeLixSetAct.unbindLock(this.activity);
   }
}
