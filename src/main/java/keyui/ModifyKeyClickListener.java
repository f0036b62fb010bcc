/*
 * Action 0 saves a new remark. It copies the shown key's fields into a KeyUpdateReq, replaces
 * keyName with the edit field's text and sends it through KeyUpdateCallback. Action 1 starts
 * deletion by handing a ModifyKeyAct.DeleteKeyCallback to lock.able. Action 2 calls
 * updateFingerSelection on slot 1 with true; every other value uses slot 1 with false.
 */
package keyui;

import android.view.View;

import com.obtenor.brimelix.keyorg.ModifyKeyAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUser;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;
import com.obtenor.obble_sdk.serverifyouwant.bean.KeyUpdateReq;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class for several controls on the key detail screen; action selects what a click does.
 */
public final class ModifyKeyClickListener implements View.OnClickListener {
	
	public final ModifyKeyAct activity;
	
	public ModifyKeyClickListener(ModifyKeyAct activity, int action){
		this.action = action;
		this.activity = activity;
	}
	
	/**
	 * Set once in the constructor. Any value other than 0, 1 or 2 reaches the default branch.
	 */
	public final int action;

	@Override
	public final void onClick(View view){
		switch(action){
			case 0:
			    Intrinsics.checkNotNullParameter(activity, "this$0");
				String remark = activity.getBinding().tvEdtTitle.rightEdt.getText().toString();
				// An empty remark only shows a prompt and sends no request.
				if(remark.length() == 0){
					activity.showMessageDialogWithDefaults("请输入备注");
				}else{
					KeyUpdateReq req = new KeyUpdateReq();
					// Fields other than keyName come from the current key, so only the name
					// differs from the stored key. deviceSerialId and updateBy come from
					// activity.user instead.
					req.id = activity.getInfoKey().id;
					DoorBluetoothUser user = activity.user;
					if(user == null){
						Intrinsics.throwUninitializedPropertyAccessException("user");
						throw null;
					}
					req.deviceSerialId = user.deviceSerialId;
					req.keyId = activity.getInfoKey().keyId;
					// user is read and checked a second time. Both checks throw if the property is
					// unset.
					user = activity.user;
					if(user == null){
						Intrinsics.throwUninitializedPropertyAccessException("user");
						throw null;
					}
					req.updateBy = user.nickName;
					req.userCode = activity.getInfoKey().userCode;
					req.doorBluetoothUserId = activity.getInfoKey().doorBluetoothUserId;
					req.createTime = activity.getInfoKey().createTime;
					req.createBy = activity.getInfoKey().createBy;
					req.addType = activity.getInfoKey().addType;
					req.keyData = activity.getInfoKey().keyData;
					req.keyName = remark;
					KeyUpdateCallback callback = new KeyUpdateCallback(req, activity);
					// Called right before request(). Both outcomes in KeyUpdateCallback dismiss
					// the dialog.
					activity.showToast(null, false);
					callback.request();
				}
			  break;
			case 1:
			    Intrinsics.checkNotNullParameter(activity, "this$0");
				DoorLockProfileRsp lock = activity.lock;
				if(lock == null){
					Intrinsics.throwUninitializedPropertyAccessException("lock");
					throw null;
				}
				// Unlike action 0, no dialog is shown here first.
				lock.able(new ModifyKeyAct.DeleteKeyCallback(activity));
			  break;
			case 2:
			    Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.updateFingerSelection(1, true);
			  break;
			default:
			    // Action 3 and any other unlisted value clear slot 1.
			    Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.updateFingerSelection(1, false);
		}
	}
}
