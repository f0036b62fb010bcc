/*
 * Handles the server's reply to the Bluetooth user request built by AddPwdKeySaveCallback. On
 * success it opens ModifyKeyAct with the lock, the user and the key reply it was given, then
 * closes the add screen. On failure it shows the error and leaves the screen open.
 */
package keyui;

import android.content.Intent;

import com.obtenor.brimelix.keyorg.AddPwdAct;
import com.obtenor.brimelix.keyorg.ModifyKeyAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.AddOrUpdateBluetoothUserReq;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;
import com.obtenor.obble_sdk.serverifyouwant.bean.InfoKeyRsp;
import com.obtenor.obble_sdk.serverifyouwant.featuer.userorg.AddOrUpdateBluetoothUser;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothUserSaveCallback extends AddOrUpdateBluetoothUser {
	
	public final AddPwdAct activity;
	
	/**
	 * This is the reply from the earlier key save, kept so the detail screen receives the saved
	 * key.
	 */
	public final InfoKeyRsp infoKeyRsp;
	
	public BluetoothUserSaveCallback(AddOrUpdateBluetoothUserReq req, AddPwdAct activity, InfoKeyRsp infoKeyRsp){
		super(req);
		this.activity = activity;
		this.infoKeyRsp = infoKeyRsp;
	}
	
	@Override
	public final void onSuc() {
		activity.dismissDialog();
		Intent intent = new Intent(activity, ModifyKeyAct.class);
		DoorLockProfileRsp lock = activity.lock;
		if(lock == null){
			Intrinsics.throwUninitializedPropertyAccessException("lock");
			throw null;
		}
		activity.startActivity(intent
		    .putExtra("lock", lock)
		    .putExtra("user", activity.getUser())
		    .putExtra("infoKeyRsp", infoKeyRsp)
		);
		activity.finish();
	}

	@Override
	public final void handleFail(String errMsg) {
		Intrinsics.checkNotNullParameter(errMsg, "errMsg");
		activity.dismissDialog();
		// Unlike a failed key save, this path does not call finish, so the add screen stays open
		// after the message.
		activity.showMessageDialogWithDefaults(errMsg, "更新锁内用户id出错");
	}
	
}
