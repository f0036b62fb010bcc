package app.lock;

import com.obtenor.brimelix.lockorg.BrimeLixMainAct;

import app.binding.AbstractMainLockBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several main-screen view updates, chosen by action. It touches views, so it must run
 * on the UI thread.
 */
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
            int code = BrimeLixMainAct.defaultCode;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.getBinding().permissionTipsTv.setText("请手动允许使用定位、位置、蓝牙");
            // 0 is View.VISIBLE. Cases 0 and 1 show the same permission hint.
            owner.getBinding().permissionTipsTv.setVisibility(0);
            return;
         }
         case 1: {
            int code = BrimeLixMainAct.defaultCode;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.getBinding().permissionTipsTv.setText("请手动允许使用定位、位置、蓝牙");
            owner.getBinding().permissionTipsTv.setVisibility(0);
            return;
         }
         case 2: {
            int code = BrimeLixMainAct.defaultCode;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            // 8 is View.GONE.
            owner.getBinding().permissionTipsTv.setVisibility(8);
            return;
         }
         case 3:
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.getBinding().connectStatusTv.setText("已认证");
            // With autoOpen set, a successful authentication clicks the open button as if tapped.
            if (owner.autoOpen) {
               owner.getBinding().openLockBtn.performClick();
            }

            return;
         case 4:
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.getBinding().connectStatusTv.setText("认证失败");
            return;
         case 5:
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.getBinding().connectStatusTv.setText("已连接");
            return;
         case 6: {
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.getBinding().openFailAnim.setVisibility(0);
            AbstractMainLockBinding binding = owner.getBinding();
            HideBatteryAnimListener listener = new HideBatteryAnimListener(owner);
            // The listener is attached before d() is called on the same view.
            binding.openFailAnim.addAnimatorListener(listener);
            owner.getBinding().openFailAnim.playAnimation();
            return;
         }
         // Any other action value refreshes the lock view with a null argument.
         default:
            Intrinsics.checkNotNullParameter(owner, "this$0");
            BrimeLixMainAct.updateLockView(owner, null);
      }
   }
}
