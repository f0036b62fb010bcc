/*
 * Runnable for the main lock screen whose action codes cover permission hints, connection and
 * authentication status, and the open-failure animation. Any other code refreshes the lock view
 * with null. Code 3 marks the lock as authenticated and, if autoOpen is set, triggers the
 * open-lock button. It changes views directly, so it must run on the UI thread.
 */
package app.lock;

import android.view.View;

import com.obtenor.brimelix.lockorg.BrimeLixMainAct;

import app.binding.AbstractMainLockBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LockMainUiRunnable implements Runnable {
   public final int action;
   public final BrimeLixMainAct activity;

   public LockMainUiRunnable(int action, BrimeLixMainAct activity) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void run() {
      int selected = this.action;
      BrimeLixMainAct owner = this.activity;
      switch (selected) {
         case 0: {
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.getBinding().permissionTipsTv.setText("请手动允许使用定位、位置、蓝牙");
            // Cases 0 and 1 show the same permission hint.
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
            // Here code 2 hides the tip. In LockMainStatusRunnable the same code shows a Bluetooth
            // prompt, so the two classes' codes are not interchangeable.
            owner.getBinding().permissionTipsTv.setVisibility(View.GONE);
            return;
         }
         case 3:
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.getBinding().connectStatusTv.setText("已认证");
            if (owner.autoOpen) {
               // performClick runs the button's own click listener, so auto-open takes the same
               // path as a manual tap.
               owner.getBinding().openLockBtn.performClick();
            }

            return;
         case 4:
            Intrinsics.checkNotNullParameter(owner, "this$0");
            // An authentication failure only changes the status text; nothing here retries.
            owner.getBinding().connectStatusTv.setText("认证失败");
            return;
         case 5:
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.getBinding().connectStatusTv.setText("已连接");
            return;
         case 6: {
            Intrinsics.checkNotNullParameter(owner, "this$0");
            // Mirrors the success animation in LockMainStatusRunnable, using openFailAnim and
            // HideOpenFailAnimListener.
            owner.getBinding().openFailAnim.setVisibility(View.VISIBLE);
            AbstractMainLockBinding binding = owner.getBinding();
            HideOpenFailAnimListener listener = new HideOpenFailAnimListener(owner);
            // The listener is attached before playAnimation() is called on the same view.
            binding.openFailAnim.addAnimatorListener(listener);
            owner.getBinding().openFailAnim.playAnimation();
            return;
         }
         // Codes above 6 refresh the lock view with null.
         default:
            Intrinsics.checkNotNullParameter(owner, "this$0");
            BrimeLixMainAct.updateLockView(owner, null);
      }
   }
}
