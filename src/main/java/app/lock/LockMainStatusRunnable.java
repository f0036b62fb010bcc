/*
 * Runnable that applies one status change to the main lock screen's binding, chosen by the action
 * code. Codes 0 to 2 show permission or Bluetooth hints, code 3 sets the connected label, and code
 * 4 plays the open-success animation. Any other code refreshes the lock view with null. It changes
 * views directly, so it must run on the UI thread.
 */
package app.lock;

import android.view.View;

import com.obtenor.brimelix.lockorg.BrimeLixMainAct;

import app.binding.AbstractMainLockBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LockMainStatusRunnable implements Runnable {
   public final int action;
   public final BrimeLixMainAct activity;

   public LockMainStatusRunnable(int action, BrimeLixMainAct activity) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void run() {
      int selected = this.action;
      BrimeLixMainAct owner = this.activity;
      switch (selected) {
         // Codes 0 and 1 give the same permission hint.
         case 0: {
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.getBinding().permissionTipsTv.setText("请手动允许使用定位、位置、蓝牙");
            owner.getBinding().permissionTipsTv.setVisibility(View.VISIBLE);
            return;
         }
         case 1: {
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.getBinding().permissionTipsTv.setText("请手动允许使用定位、位置、蓝牙");
            owner.getBinding().permissionTipsTv.setVisibility(View.VISIBLE);
            return;
         }
         case 2: {
            Intrinsics.checkNotNullParameter(owner, "this$0");
            // Code 2 reuses the same tip view for a Bluetooth prompt.
            owner.getBinding().permissionTipsTv.setText("请开启蓝牙");
            owner.getBinding().permissionTipsTv.setVisibility(View.VISIBLE);
            return;
         }
         case 3:
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.getBinding().connectStatusTv.setText("已连接");
            return;
         case 4: {
            Intrinsics.checkNotNullParameter(owner, "this$0");
            // The animation view is made visible first so playback can be seen.
            // HideOpenSuccessAnimListener receives the activity.
            owner.getBinding().openSuccessAnim.setVisibility(View.VISIBLE);
            AbstractMainLockBinding binding = owner.getBinding();
            HideOpenSuccessAnimListener listener = new HideOpenSuccessAnimListener(owner);
            // The listener is attached before playAnimation() is called on the same view.
            binding.openSuccessAnim.addAnimatorListener(listener);
            owner.getBinding().openSuccessAnim.playAnimation();
            return;
         }
         // Any code above 4 refreshes the lock view through the static updateLockView with null.
         default:
            Intrinsics.checkNotNullParameter(owner, "this$0");
            BrimeLixMainAct.updateLockView(owner, null);
      }
   }
}
