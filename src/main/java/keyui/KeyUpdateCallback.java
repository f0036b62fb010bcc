/*
 * Handles the reply to the rename request sent by ModifyKeyClickListener. Success closes
 * ModifyKeyAct; failure shows the error and keeps the screen open.
 */
package keyui;

import com.obtenor.brimelix.keyorg.ModifyKeyAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.KeyUpdateReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.keyorg.KeyUpdate;
import kotlin.jvm.internal.Intrinsics;

public final class KeyUpdateCallback extends KeyUpdate {
	
	public final ModifyKeyAct activity;
	
	public KeyUpdateCallback(KeyUpdateReq req, ModifyKeyAct activity){
	    super(req);
		this.activity = activity;
	}
	
	@Override
	public final void handleFail(String errMsg) {
		Intrinsics.checkNotNullParameter(errMsg, "errMsg");
		activity.dismissDialog();
		activity.showMessageDialogWithDefaults(errMsg, "修改钥匙失败");
	}
	
	@Override
	public final void onSuc() {
		// The dialog is dismissed before finish on success.
		activity.dismissDialog();
		activity.finish();
	}
}
