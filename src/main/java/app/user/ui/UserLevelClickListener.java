package app.user.ui;

import android.content.Intent;
import android.view.View;

import com.obtenor.brimelix.userorg.ChooseUserLevelAct;
import kotlin.jvm.internal.Intrinsics;


/**
 * Returns the chosen level in the "level" extra: "admin" for type 0 and "common" for any other
 * type.
 */
public final class UserLevelClickListener implements View.OnClickListener {

  public final int type;
  public final ChooseUserLevelAct activity;

  public UserLevelClickListener(ChooseUserLevelAct chooseUserLevelAct, int i) {
    this.type = i;
    this.activity = chooseUserLevelAct;
  }

  @Override
  public final void onClick(View view) {
    ChooseUserLevelAct chooseUserLevelAct = activity;
    switch (type) {
      case 0:
        int i = ChooseUserLevelAct.DEFAULT_LEVEL;
        Intrinsics.checkNotNullParameter(chooseUserLevelAct, "this$0");
        // -1 is RESULT_OK. The result must be set before finish() for the caller to receive it.
        chooseUserLevelAct.setResult(-1, new Intent().putExtra("level", "admin"));
        chooseUserLevelAct.finish();
        break;
      default:
        int i2 = ChooseUserLevelAct.DEFAULT_LEVEL;
        Intrinsics.checkNotNullParameter(chooseUserLevelAct, "this$0");
        chooseUserLevelAct.setResult(-1, new Intent().putExtra("level", "common"));
        chooseUserLevelAct.finish();
        break;
    }
  }
}
