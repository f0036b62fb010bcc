/*
 * Handles the lock's answer to deleting a key. When the lock reports the key removed, it continues
 * with ModifyKeyAct.deleteKey.
 */
package keyui;

import com.obtenor.brimelix.keyorg.ModifyKeyAct;

import ble.lock.LockChannel;

public final class LockDeleteCallback implements LockChannel.KeyDeleteCallback {
	
	public final ModifyKeyAct activity;
	
	public LockDeleteCallback(ModifyKeyAct activity){
		this.activity = activity;
	}
	
	@Override
	public final void onKeyDeleted(){
		activity.dismissDialog();
		ModifyKeyAct.deleteKey(activity);
	}
		
	@Override
	public final void onKeyDeleteFailed(int res){
		activity.dismissDialog();
		// Result 6 takes the same path as success. Every other code shows
		// LockChannel.describeError's text and stops there.
		if(res == 6)
			ModifyKeyAct.deleteKey(activity);
		else
			activity.showMessageDialogWithDefaults(LockChannel.describeError(res),
			   "从锁删除失败");
	}
	
}
