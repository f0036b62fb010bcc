/*
 * Receives the lock's reply to a volume command on the settings screen. A failure shows the text
 * from LockChannel.describeError for the code. A success logs the volume the lock reports and
 * hands it to BrimeLixSetAct.changeVolume.
 */
package app.lock;

import app.base.BaseActivity;

import com.obtenor.brimelix.lockorg.BrimeLixSetAct;

import ble.lock.LockChannel;

import logging.Logger;

public final class BrimeLixSetVolumeCallback implements LockChannel.VolumeCallback {
   public final BrimeLixSetAct activity;

   public BrimeLixSetVolumeCallback(BrimeLixSetAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onVolumeFailed(int code) {
      BaseActivity owner = this.activity;
      owner.dismissDialog();
      owner.showMessageDialogWithDefaults(LockChannel.describeError(code), "设置音量失败");
   }

   @Override
   public final void onVolumeReceived(int volume) {
      BrimeLixSetAct owner = this.activity;
      owner.dismissDialog();
      Logger.log("BrimeLixSetAct", "onSuc: 锁回复" + volume);
      BrimeLixSetAct.changeVolume(owner, volume);
   }
}
