/*
 * Receives the key list requested for ShowKeyAct. On failure it shows the error. On success it may
 * fill in the user's missing code from the first record, then posts a UiUpdateRunnable with 1, the
 * reply and the activity to the UI thread.
 */
package keyui;

import android.text.TextUtils;

import app.brimelix.keydetail.UiUpdateRunnable;

import com.obtenor.brimelix.keyorg.ShowKeyAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.KeyListReq;
import com.obtenor.obble_sdk.serverifyouwant.bean.KeyListRsp;
import com.obtenor.obble_sdk.serverifyouwant.featuer.keyorg.KeyList;
import kotlin.jvm.internal.Intrinsics;

public final class KeyListCallback extends KeyList {
	
	public final ShowKeyAct activity;
	
	public KeyListCallback(KeyListReq keyListReq, ShowKeyAct activity){
		super(keyListReq);
		this.activity = activity;
	}
	
	@Override
	public final void handleFail(String errMsg) {
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
		activity.dismissDialog();
		activity.showMessageDialogWithDefaults(errMsg, "查询钥匙失败");
	}
	
	@Override
	public final void onSuc(KeyListRsp keyListRsp) {
		Intrinsics.checkNotNullParameter(keyListRsp, "keyListRsp");
		// The records check sits between the two code checks, so get(0) is only reached on a
		// non-empty list.
		activity.dismissDialog();
		// takes the user code from the first key when the user has none yet
		if(TextUtils.isEmpty(activity.getUser().userCode) && !keyListRsp.records.isEmpty() && 
		  !TextUtils.isEmpty(keyListRsp.records.get(0).userCode))
			activity.getUser().userCode = keyListRsp.records.get(0).userCode;
		// userCode is set before this post, so the runnable sees the filled-in code.
		activity.runOnUiThread(new UiUpdateRunnable(1, keyListRsp, activity));
	}
}
