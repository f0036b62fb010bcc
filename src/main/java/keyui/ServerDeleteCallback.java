/*
 * Handles the server's reply to deleting a key, the step after the key is gone from the lock.
 * Success shows a confirmation and closes ModifyKeyAct. Failure shows the error and keeps the
 * screen open.
 */
package keyui;

import com.obtenor.brimelix.keyorg.ModifyKeyAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.DeletekeyReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.keyorg.Deletekey;
import kotlin.jvm.internal.Intrinsics;

public final class ServerDeleteCallback extends Deletekey {
	
	public final ModifyKeyAct activity;
	
	public ServerDeleteCallback(DeletekeyReq deletekeyReq, ModifyKeyAct activity){
		super(deletekeyReq);
		this.activity = activity;
	}
	
	@Override
	public final void handleFail(String errMsg) {
		Intrinsics.checkNotNullParameter(errMsg, "errMsg");
		activity.dismissDialog();
		activity.showMessageDialogWithDefaults(errMsg, "从服务器删除失败");
	}
	
	@Override
	public final void onSuc() {
		activity.dismissDialog();
		// The confirmation is requested before finish, and finish is called without waiting for it
		// to close.
		activity.showMessageDialogWithDefaults("删除成功");
		activity.finish();
	}
}
