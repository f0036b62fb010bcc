/*
 * Click handler shared by two views of the create screen, chosen by which. A value of 0 opens the
 * validity-duration sheet at the bottom of the screen; any other value validates the expiry and
 * requests an offline key for the current lock. The request carries the use count, expiry
 * timestamp and the lock's serial id, and OfflineKeyTask handles its result.
 */
package app.temppwd.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.cat_eyes_lock.R;
import com.obtenor.brimelix.temppwd.CreateTempPwdAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.OfflineKeyReq;

import app.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PwdActionClick implements View.OnClickListener {
  /**
   * 0 selects the duration sheet; every other value means submit.
   */
  public final int which;
  public final CreateTempPwdAct activity;

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.which) {
      case 0:
        CustomTimesDialog dialog = new CustomTimesDialog(this.activity);
        Window window = dialog.getWindow();
        // With no window the dialog is never shown and the click does nothing.
        if (window != null) {
          // 底部弹出、宽度铺满
          window.setGravity(Gravity.BOTTOM);
          window.setWindowAnimations(R.style.dialogStyle);
          window.getDecorView().setPadding(0, 0, 0, 0);
          WindowManager.LayoutParams attributes = window.getAttributes();
          attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
          attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
          window.setAttributes(attributes);
          dialog.show();
          return;
        }
        return;
      default:
        // Checks run in order: an unset expiry is rejected first, then one already earlier than
        // the device clock.
        if (this.activity.expireTimestamp == null) {
          this.activity.showMessageDialogWithDefaults("请设置到期时间");
          return;
        } else if (this.activity.expireTimestamp.longValue() < System.currentTimeMillis()) {
          this.activity.showMessageDialogWithDefaults("到期时间不得早于当前时间");
          return;
        } else {
          OfflineKeyReq offlineKeyReq = new OfflineKeyReq();
          offlineKeyReq.times = this.activity.useCount;
          offlineKeyReq.endTime = this.activity.expireTimestamp;
          if (this.activity.lock != null) {
            offlineKeyReq.serialId =
                this.activity.lock.deviceSerialId;
            OfflineKeyTask offlineKeyTask = new OfflineKeyTask(offlineKeyReq, this.activity);
            // Runs before the request starts; both OfflineKeyTask callbacks call dismissDialog
            // when the result arrives.
            this.activity.showToast(null, false);
            offlineKeyTask.request();
            return;
          }
          // Reached only when lock is unset, so no request is sent.
          Intrinsics.throwUninitializedPropertyAccessException("lock");
          throw null;
        }
    }
  }

  public PwdActionClick(CreateTempPwdAct createTempPwdAct, int which) {
    this.which = which;
    this.activity = createTempPwdAct;
  }
}
