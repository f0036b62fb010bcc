/*
 * Runs once the lock has accepted the user update. It builds a KeySaveReq for the password key on
 * the server and sends it through AddPwdKeySaveCallback.
 */
package keyui;

import com.obtenor.brimelix.keyorg.AddPwdAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.InfoKeyRsp;
import com.obtenor.obble_sdk.serverifyouwant.bean.KeySaveReq;

import ble.lock.LockChannel;

import util.ByteStringUtil;
import kotlin.jvm.internal.Intrinsics;

public final class PwdKeyUploadCallback implements LockChannel.UserUpdateCallback {
	public final AddPwdAct activity;
	
	/**
	 * keyData is the password passed on by PwdKeySendCallback, and keyBytes is the key id kid
	 * reported by the lock.
	 */
	public final String keyData;
	
	public final byte[] keyBytes;
	
	public PwdKeyUploadCallback(AddPwdAct activity, String keyData, byte[] keyBytes){
		this.activity = activity;
		this.keyData = keyData;
		this.keyBytes = keyBytes;
	}
	
	@Override
	public final void onUserUpdated(byte[] uid) {
		Intrinsics.checkNotNullParameter(uid, "uid");
		activity.dismissDialog();
		KeySaveReq req = new KeySaveReq();
		req.addType = "remote";
		req.createBy = activity.getUser().nickName;
		req.deviceSerialId = activity.getUser().deviceSerialId;
		req.doorBluetoothUserId = activity.getUser().id;
		// Both userCode and keyId are hex strings of the byte arrays the lock reported.
		req.userCode = ByteStringUtil.toHexString(uid);
		InfoKeyRsp infoKeyRsp = activity.getInfoKey();
		// id is null when the activity has no key to show. Otherwise it is that key's id.
		req.id = infoKeyRsp == null ? null : infoKeyRsp.id;
		req.keyData = keyData;
		req.keyId = ByteStringUtil.toHexString(keyBytes);
		req.keyType = "pwd";
		req.updateBy = activity.getUser().nickName;
		AddPwdKeySaveCallback callback = new AddPwdKeySaveCallback(req, activity);
		activity.showToast(null, false);
		callback.request();
	}
	
	@Override
	public final void onUserUpdateFailed(int error) {
		activity.dismissDialog();
		
		// A failed user update stops the flow, so no server request is made.
		activity.showMessageDialogWithDefaults(LockChannel.describeError(error), "更新用户到锁失败");
	}
}
