/*
 * Dispatches a click by the type fixed at construction. Type 0 opens the period dialog, 1 the date
 * picker with false, and 2 the time picker with true. Any other value calls able on the activity's
 * lock profile with a SubmitCallback.
 */
package app.user.ui;

import android.view.View;

import com.obtenor.brimelix.userorg.AddUserAct;
import com.obtenor.brimelix.userorg.AddUserAct.SubmitCallback;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;
import kotlin.jvm.internal.Intrinsics;


public final class AddUserLockClickListener implements View.OnClickListener {

  public final int type;
  public final AddUserAct activity;

  public AddUserLockClickListener(AddUserAct addUserAct, int type) {
    this.type = type;
    this.activity = addUserAct;
  }

  @Override
  public final void onClick(View view) {
    switch (this.type) {
      case 0:
        activity.showPeriodDialog();
        break;
      case 1:
        activity.showDatePicker(false);
        break;
      case 2:
        activity.showTimePicker(true);
        break;
      default:
        // A null lockProfile ends in an UninitializedPropertyAccessException naming "lock", so the
        // profile has to be set before this path runs.
        DoorLockProfileRsp doorLockProfileRsp = activity.lockProfile;
        if (doorLockProfileRsp != null) {
          doorLockProfileRsp.able(new SubmitCallback(activity));
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("lock");
          throw null;
        }
    }
  }
}
