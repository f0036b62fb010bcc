/*
 * Returns the chosen user level to the calling activity and then finishes the screen. Type 0 sends
 * "admin" under the key "level", and any other type sends "common", both with RESULT_OK. The type
 * is fixed at construction.
 */
package app.user.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obtenor.brimelix.userorg.ChooseUserLevelAct;


public final class UserLevelClickListener implements View.OnClickListener {

  public final int type;
  public final ChooseUserLevelAct activity;

  public UserLevelClickListener(ChooseUserLevelAct chooseUserLevelAct, int type) {
    this.type = type;
    this.activity = chooseUserLevelAct;
  }

  @Override
  public final void onClick(View view) {
    ChooseUserLevelAct chooseUserLevelAct = activity;
    switch (type) {
      case 0:
        // The result must be set before finish() for the caller to receive it.
        chooseUserLevelAct.setResult(Activity.RESULT_OK, new Intent().putExtra("level", "admin"));
        chooseUserLevelAct.finish();
        break;
      default:
        chooseUserLevelAct.setResult(Activity.RESULT_OK, new Intent().putExtra("level", "common"));
        chooseUserLevelAct.finish();
        break;
    }
  }
}
