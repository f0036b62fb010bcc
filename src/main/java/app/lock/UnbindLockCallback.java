/*
 * Unbinds the lock on the server. On success it clears the channel's activityHolder and
 * channelCallback before disconnecting, so the channel no longer points back at the closing
 * screen. On failure the screen stays open and shows the server's message.
 */
package app.lock;

import android.app.Activity;

import com.obtenor.brimelix.lockorg.BrimeLixSetAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.UnBindBlueLockReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.lockorg.UnBindBlueLock;

import app.base.BaseActivity;

import ble.lock.LockChannel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Server-side unbind. On success the BLE link is released and the settings screen closes with
 * RESULT_OK.
 */
public final class UnbindLockCallback extends UnBindBlueLock {
   public final BrimeLixSetAct activity;

   public UnbindLockCallback(UnBindBlueLockReq req, BrimeLixSetAct activity) {
      super(req);
      this.activity = activity;
   }

   @Override
   public final void handleFail(String errMsg) {
      Intrinsics.checkNotNullParameter(errMsg, "errMsg");
      BaseActivity owner = this.activity;
      owner.dismissDialog();
      owner.showMessageDialogWithDefaults(errMsg, "服务器解绑失败");
   }

   @Override
   public final void handleSuc(String resultStr, String jsonStr) {
      Intrinsics.checkNotNullParameter(resultStr, "resultStr");
      Intrinsics.checkNotNullParameter(jsonStr, "jsonStr");
      LockChannel channel = LockChannel.instance;
      if (channel != null) {
         // Each step checks the instance again. With no channel, the screen still closes with
         // RESULT_OK.
         channel.activityHolder = null;
      }

      if (channel != null) {
         channel.channelCallback = null;
      }

      if (channel != null) {
         channel.disconnect();
      }

      BrimeLixSetAct owner = this.activity;
      owner.dismissDialog();
      // RESULT_OK is set without a data intent, so the caller only sees the result code.
      owner.setResult(Activity.RESULT_OK);
      owner.finish();
   }
}
