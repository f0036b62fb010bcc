/*
 * Handles the lock's answer to adding a password key. On success it writes the user's settings to
 * the lock through LockChannel.updateUser. A PwdKeyUploadCallback carries the password and the
 * lock's key id kid to the next step. On failure it shows describeError's text.
 */
package keyui;

import android.text.TextUtils;

import com.obtenor.brimelix.keyorg.AddPwdAct;

import ble.lock.LockChannel;

import util.ByteStringUtil;
import kotlin.jvm.internal.Intrinsics;

public final class PwdKeySendCallback implements LockChannel.KeyAddCallback {
	
	public final AddPwdAct activity;
	
	public final String password;
	
	public PwdKeySendCallback(AddPwdAct activity, String password){
		this.activity = activity;
		this.password = password;
	}
	
	@Override
	public final void onKeyAdded(byte[] uid, byte[] kid, byte keyType, byte keyIndex){
		Intrinsics.checkNotNullParameter(uid, "uid");
		Intrinsics.checkNotNullParameter(kid, "kid");
		activity.dismissDialog();
		LockChannel channel = LockChannel.instance;
		// With no LockChannel instance, the flow stops silently after the dialog is dismissed.
		if(channel != null){
			activity.showToast("", false);
			// The parent code is a hex string turned into bytes, and "0000" is used when the user
			// has none. The time and cycle fields come from the user's lock-side getters.
			channel.updateUser(
			    uid, ByteStringUtil.hexToBytes(TextUtils.isEmpty(activity.getUser().parentUserCode) ?
			"0000" : activity.getUser().parentUserCode), activity.getUser().isFreeze, activity.getUser().getPeriodTypeTypeCode(),
			    activity.getUser().startTime, activity.getUser().endTime, activity.getUser().getCycleForLock(), activity.getUser().getDayStartHour(),
			    activity.getUser().getDayStartMin(), activity.getUser().getDayEndHour(), activity.getUser().getDayEndMin(), 
				new PwdKeyUploadCallback(activity, password, kid)
			);
		}
	}
	
	@Override
	public final void onKeyAddFailed(int error) {
		activity.dismissDialog();
		
		// No further step follows a failed add. The message pairs describeError's text with a
		// fixed title.
		activity.showMessageDialogWithDefaults(LockChannel.describeError(error), "钥匙下发到锁失败");
	}
	
}
