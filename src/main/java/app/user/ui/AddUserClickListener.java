/*
 * Dispatches a click on the add-user screen by the type fixed at construction. Type 0 opens the
 * user role dialog and 1 the date picker with true. Type 2 opens a weekday dialog seeded with the
 * activity's cycle, and any other value opens the time picker with false.
 */
package app.user.ui;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.cat_eyes_lock.R;
import com.obtenor.brimelix.userorg.AddUserAct;


public final class AddUserClickListener implements View.OnClickListener {

  public final int type;
  public final AddUserAct activity;

  public AddUserClickListener(AddUserAct addUserAct, int type) {
    this.type = type;
    this.activity = addUserAct;
  }

  @Override
  public final void onClick(View view) {
     switch (this.type) {
  case 0:
    activity.showUserRoleDialog();
    break;
  case 1:
    activity.showDatePicker(true);
    break;
  case 2:
    final AddUserDialog dialog = new AddUserDialog(activity,activity.getCycle());
    Window window = dialog.getWindow();
    // Styling and show() both sit inside this check, so without a window the dialog is never
    // shown.
    if (window != null) {
      // The weekday dialog opens at the bottom of the screen.
      window.setGravity(Gravity.BOTTOM);
      window.setWindowAnimations(R.style.dialogStyle);
      window.getDecorView().setPadding(0, 0, 0, 0);
      WindowManager.LayoutParams lp = window.getAttributes();
      // The dialog is full width and its height fits the content.
      lp.width = WindowManager.LayoutParams.MATCH_PARENT;
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
      window.setAttributes(lp);
      dialog.show();
    }
    break;
  default:
    activity.showTimePicker(false);
     break;
  }
}
}
