/*
 * Handles the server's reply to saving a password key, the step after PwdKeyUploadCallback has put
 * the user on the lock. On success, a user without a userCode is first registered as a Bluetooth
 * user through BluetoothUserSaveCallback, using the code returned for the new key. A user who
 * already has a code goes straight to ModifyKeyAct with the lock, the user and the key reply. On
 * failure the error is shown and the add screen is closed.
 */
package keyui;

import android.content.Intent;
import android.text.TextUtils;

import com.obtenor.brimelix.keyorg.AddPwdAct;
import com.obtenor.brimelix.keyorg.ModifyKeyAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.AddOrUpdateBluetoothUserReq;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;
import com.obtenor.obble_sdk.serverifyouwant.bean.InfoKeyRsp;
import com.obtenor.obble_sdk.serverifyouwant.bean.KeySaveReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.keyorg.KeySave;

import app.util.DateFormats;
import kotlin.jvm.internal.Intrinsics;

public final class AddPwdKeySaveCallback extends KeySave {
	
	public final AddPwdAct activity;
	
	public AddPwdKeySaveCallback(KeySaveReq keySaveReq, AddPwdAct activity){
		super(keySaveReq);
		this.activity = activity;
	}
	
	@Override
	public final void onSuc(InfoKeyRsp infoKeyRsp) {
		Intrinsics.checkNotNullParameter(infoKeyRsp, "infoKeyRsp");
		activity.dismissDialog();
		activity.showMessageDialogWithDefaults("添加钥匙成功");
		// TextUtils.isEmpty treats null and "" alike, so both send the user down the registration
		// branch.
		if(TextUtils.isEmpty(activity.getUser().userCode)){
			AddOrUpdateBluetoothUserReq req = new AddOrUpdateBluetoothUserReq();
			DoorLockProfileRsp lock = activity.lock;
			if(lock == null){
				// lock is a late-initialised property: if it is unset, the Kotlin runtime throws
				// UninitializedPropertyAccessException naming "lock", and the throw null after it
				// only ends the branch.
				Intrinsics.throwUninitializedPropertyAccessException("lock");
				throw null;
			}
			req.deviceSerialId = lock.deviceSerialId;
			req.nickName = activity.getUser().nickName;
			req.parentUserCode = activity.getUser().parentUserCode;
			req.periodType = activity.getUser().periodType;
			req.userRole = activity.getUser().userRole;
			req.avatar = activity.getUser().avatar;
			req.cycle = activity.getUser().cycle;
			req.dayEndTime = activity.getUser().dayEndTime;
			req.dayStartTime = activity.getUser().dayStartTime;
			// Start and end times are converted with DateFormats for this request.
			req.endTime = DateFormats.format(activity.getUser().endTime);
			req.id = activity.getUser().id;
			req.isSubsidiary = activity.getUser().isSubsidiary;
			req.phone = activity.getUser().phone;
			req.startTime = DateFormats.format(activity.getUser().startTime);
			// The user has no code yet, so the code comes from the server's reply for the saved
			// key.
			req.userCode = infoKeyRsp.userCode;
			BluetoothUserSaveCallback callback = new BluetoothUserSaveCallback(req, activity, infoKeyRsp);
			// Called just before request(). Both outcomes in BluetoothUserSaveCallback call
			// dismissDialog.
			activity.showToast(null, false);
			callback.request();
		}else{
			Intent intent = new Intent(activity, ModifyKeyAct.class);
			DoorLockProfileRsp lock = activity.lock;
			if(lock == null){
				Intrinsics.throwUninitializedPropertyAccessException("lock");
				throw null;
			}
			activity.startActivity(
			    intent
				    .putExtra("lock", lock)
					.putExtra("user", activity.getUser())
				    .putExtra("infoKeyRsp", infoKeyRsp)
			);
			// The add screen is closed once the detail screen has been started, on this branch as
			// on the registration branch.
			activity.finish();
		}
	}

	@Override
	public final void handleFail(String errMsg) {
		Intrinsics.checkNotNullParameter(errMsg, "errMsg");
		activity.dismissDialog();
		// The second text says the key is already on the lock and only the server sync failed. The
		// screen is closed even so.
		activity.showMessageDialogWithDefaults(errMsg, "钥匙已下发到锁，但同步到服务器失败");
		activity.finish();
	}
}
