/*
 * Click handler for two rows of the create screen, chosen by which. A value of 0 opens a bottom
 * sheet listing one to four uses or unlimited; any other value opens the date picker, but only in
 * custom validity mode.
 */
package app.temppwd.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.cat_eyes_lock.R;
import com.obtenor.brimelix.temppwd.CreateTempPwdAct;

import app.base.BaseActivity;

public final class PwdOptionClick implements View.OnClickListener {
  public final int which;
  public final CreateTempPwdAct activity;

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.which) {
      case 0:
        // Label order matters: CountPickerDialog turns position i into count i+1, so the last
        // label, "无限次", becomes 5.
        String[] stringArray = {"1次", "2次", "3次", "4次", "无限次"};
        CountPickerDialog dialog = new CountPickerDialog(this.activity, stringArray);
        Window window = dialog.getWindow();
        // Without a window nothing is shown.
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
        // CustomTimesDialog sets validHours to 0 when custom is chosen; while a nonzero preset
        // duration is set, manual date entry is refused with a message.
        if (this.activity.validHours == 0) {
          this.activity.showDatePicker();
          return;
        } else {
          this.activity.showMessageDialogWithDefaults("只有自定义时才可选时间");
          return;
        }
    }
  }

  public PwdOptionClick(CreateTempPwdAct createTempPwdAct, int which) {
    this.which = which;
    this.activity = createTempPwdAct;
  }
}
