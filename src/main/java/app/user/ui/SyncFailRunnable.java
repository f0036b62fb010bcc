package app.user.ui;

import android.view.View;

import com.obtenor.brimelix.userorg.ShowUserAct;

import ble.lock.LockChannel;
import kotlin.jvm.internal.Intrinsics;

public final class SyncFailRunnable implements Runnable {

  public final ShowUserAct activity;
  public final int errorCode;

  public SyncFailRunnable(ShowUserAct showUserAct, int i) {
    this.activity = showUserAct;
    this.errorCode = i;
  }

  @Override
  public final void run() {
    ShowUserAct showUserAct = activity;
    int i = errorCode;
    Intrinsics.checkNotNullParameter(showUserAct, "this$0");
    // 0 is VISIBLE, so the icon hidden while syncing comes back. The text is a fixed prefix plus
    // the described error code.
    showUserAct.getBinding().connectTipsTv.setVisibility(0);
    showUserAct.getBinding().syncTimeTv.setText("同步失败，".concat(LockChannel.describeError(i)));
    showUserAct.getBinding().connectTipsTv.setVisibility(View.GONE);
  }
}
