/*
 * Server request that renames a lock for LockNameAct. It keeps the new name so that a success can
 * return it to the calling screen. A failure keeps the screen open and shows the server's message
 * in a dialog.
 */
package app.lock;

import android.app.Activity;
import android.content.Intent;

import com.obtenor.brimelix.lockorg.LockNameAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.EditDeviceNameReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.lockorg.EditDeviceName;

import app.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EditLockNameTask extends EditDeviceName {
   public final LockNameAct activity;
   public final String name;

   public EditLockNameTask(EditDeviceNameReq req, LockNameAct activity, String name) {
      super(req);
      this.activity = activity;
      // The result intent is built from this stored value, not read back from the request.
      this.name = name;
   }

   @Override
   public final void handleFail(String errMsg) {
      Intrinsics.checkNotNullParameter(errMsg, "errMsg");
      BaseActivity owner = this.activity;
      owner.dismissDialog();
      owner.showMessageDialogWithDefaults(errMsg, "名称设置失败");
   }

   @Override
   public final void onSuc() {
      LockNameAct owner = this.activity;
      owner.dismissDialog();
      // RESULT_OK with the new name stored under the extra "name".
      owner.setResult(Activity.RESULT_OK, (new Intent()).putExtra("name", this.name));
      // setResult runs before finish(), so the caller receives the name when this screen closes.
      owner.finish();
   }
}
