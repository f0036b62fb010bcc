/*
 * Sets the sync status text on the user list screen by type. Type 0 shows an in-progress text and
 * hides the tips view. Any other type shows a not-yet-synced text and leaves the tips view as it
 * is.
 */
package app.user.ui;

import android.view.View;

import com.obtenor.brimelix.userorg.ShowUserAct;


public final class ShowUserSyncStatusRunnable implements Runnable {

  public final int type;
  public final ShowUserAct activity;

  public ShowUserSyncStatusRunnable(ShowUserAct showUserAct, int type) {
    this.type = type;
    this.activity = showUserAct;
  }

  @Override
  public final void run() {
     switch (type) {
 case 0:
    // subText is made INVISIBLE and then GONE, so it ends up GONE.
    activity.getBinding().connectTipsTv.setVisibility(View.INVISIBLE);
    activity.getBinding().syncTimeTv.setText("正在同步");
    activity.getBinding().connectTipsTv.setVisibility(View.GONE);
     break;
 default:
    activity.getBinding().syncTimeTv.setText("尚未同步");
  break;
   }
}
}
