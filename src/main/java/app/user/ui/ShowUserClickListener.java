/*
 * Handles buttons on the user list screen by the type fixed at construction. Type 0 calls able on
 * the lock profile with a LockTimeCallbackAddUser. Any other value flips useGridApi and reloads
 * the users.
 */
package app.user.ui;

import android.view.View;

import com.obtenor.brimelix.userorg.ShowUserAct;
import com.obtenor.brimelix.userorg.ShowUserAct.LockTimeCallbackAddUser;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;
import kotlin.jvm.internal.Intrinsics;


public final class ShowUserClickListener implements View.OnClickListener {

  public final int type;
  public final ShowUserAct activity;

  public ShowUserClickListener(ShowUserAct showUserAct, int type) {
    this.type = type;
    this.activity = showUserAct;
  }

  @Override
  public final void onClick(View view) {
    ShowUserAct showUserAct = activity;
    switch (type) {
      case 0:
        DoorLockProfileRsp doorLockProfileRsp = showUserAct.lock;
        // A null lock ends in an UninitializedPropertyAccessException naming "lock".
        if (doorLockProfileRsp != null) {
          doorLockProfileRsp.able(new LockTimeCallbackAddUser(showUserAct));
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("lock");
          throw null;
        }
        break;
      default:
        // The flag is flipped first, so loadUsers runs with the new value.
        showUserAct.useGridApi = !showUserAct.useGridApi;
       showUserAct.loadUsers(showUserAct.useGridApi);
        break;
    }
  }
}
