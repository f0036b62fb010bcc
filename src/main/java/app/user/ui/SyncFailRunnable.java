package app.user.ui;

import android.view.View;

import com.obtenor.brimelix.userorg.ShowUserAct;

import ble.lock.LockChannel;

public final class SyncFailRunnable implements Runnable {

  public final ShowUserAct activity;
  public final int errorCode;

  public SyncFailRunnable(ShowUserAct showUserAct, int errorCode) {
    this.activity = showUserAct;
    this.errorCode = errorCode;
  }

  @Override
  public final void run() {
    // subText is made VISIBLE and then GONE, so it ends up GONE. The text is a fixed prefix plus
    // the described error code.
    activity.getBinding().connectTipsTv.setVisibility(View.VISIBLE);
    activity.getBinding().syncTimeTv.setText("同步失败，".concat(LockChannel.describeError(errorCode)));
    activity.getBinding().connectTipsTv.setVisibility(View.GONE);
  }
}
