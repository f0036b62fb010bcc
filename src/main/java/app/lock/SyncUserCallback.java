/*
 * Server request that uploads the keys read from the lock. Both outcomes close the progress dialog
 * and call finishSync, so the add-lock flow ends either way. A failure first shows the server's
 * error message.
 */
package app.lock;

import com.obtenor.brimelix.lockorg.AddBrimeLixStreamAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.SynBluetoothUserReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.userorg.SynBluetoothUser;

import app.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SyncUserCallback extends SynBluetoothUser {
   public final AddBrimeLixStreamAct activity;

   public SyncUserCallback(SynBluetoothUserReq req, AddBrimeLixStreamAct activity) {
      super(req);
      this.activity = activity;
   }

   @Override
   public final void handleFail(String errMsg) {
      Intrinsics.checkNotNullParameter(errMsg, "errMsg");
      AddBrimeLixStreamAct owner = this.activity;
      owner.dismissDialog();
      owner.showMessageDialogWithDefaults(errMsg);
      owner.finishSync();
   }

   @Override
   public final void onSuc() {
      AddBrimeLixStreamAct owner = this.activity;
      owner.dismissDialog();
      owner.finishSync();
   }
}
