package app.user.ui;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.cat_eyes_lock.R;
import com.obtenor.brimelix.userorg.AddUserAct;
import kotlin.jvm.internal.Intrinsics;


/**
 * One listener serves several views, and type picks the action. Any type other than 0, 1 or 2
 * opens the time picker with false.
 */
public final class AddUserClickListener implements View.OnClickListener {

  public final int type;
  public final AddUserAct activity;

  public AddUserClickListener(AddUserAct addUserAct, int i) {
    this.type = i;
    this.activity = addUserAct;
  }

  @Override
  public final void onClick(View view) {
     switch (this.type) {
  case 0:
    int i = AddUserAct.DEFAULT_VALUE;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    activity.showUserRoleDialog();
    break;
  case 1:
   int i2 = AddUserAct.DEFAULT_VALUE;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    activity.showDatePicker(true);
    break;
  case 2:
    int i3 = AddUserAct.DEFAULT_VALUE;
    AddUserAct addUserAct = activity;
    Intrinsics.checkNotNullParameter(addUserAct, "this$0");
    final AddUserDialog dialog = new AddUserDialog(addUserAct,addUserAct.getCycle());
    Window window = dialog.getWindow();
    if (window != null) {
      // 80 is Gravity.BOTTOM, so the weekday dialog opens at the bottom of the screen.
      window.setGravity(80);
      window.setWindowAnimations(R.style.dialogStyle);
      window.getDecorView().setPadding(0, 0, 0, 0);
      WindowManager.LayoutParams lp = window.getAttributes();
      // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog is full width and its height
      // fits the content.
      lp.width = -1;
      lp.height = -2;
      window.setAttributes(lp);
      // Without a window the dialog is never shown.
      dialog.show();
    }
    break;
  default:
     int i4 = AddUserAct.DEFAULT_VALUE;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    activity.showTimePicker(false);
     break;
  }
}
}
