package app.user.ui;

import android.view.View;

import com.obtenor.brimelix.userorg.ShowUserAct;
import kotlin.jvm.internal.Intrinsics;


public final class ShowUserSyncStatusRunnable implements Runnable {

  public final int type;
  public final ShowUserAct activity;

  public ShowUserSyncStatusRunnable(ShowUserAct showUserAct, int i) {
    this.type = i;
    this.activity = showUserAct;
  }

  @Override
  public final void run() {
     switch (type) {
 case 0:
    int i = ShowUserAct.DEFAULT_FLAG4;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    // 4 is INVISIBLE, so the icon keeps its space while syncing. The action view is removed.
    activity.getBinding().connectTipsTv.setVisibility(4);
    activity.getBinding().syncTimeTv.setText("正在同步");
    activity.getBinding().connectTipsTv.setVisibility(View.GONE);
     break;
 default:
     ShowUserAct showUserAct = activity;
    Intrinsics.checkNotNullParameter(showUserAct, "this$0");
    // Only the text changes. The icon and action view keep their current visibility.
    showUserAct.getBinding().syncTimeTv.setText("尚未同步");
  break;
   }
}
}
