/*
 * Action 0 maps the key's keyType to an add screen and starts it with the key, the user and the
 * lock as extras. A null or unmatched type starts nothing. Action 1 sets selection slot 0 to true
 * and action 2 sets it to false. Any other action sets slot 2 to false.
 */
package keyui;

import android.content.Intent;
import android.view.View;

import com.obtenor.brimelix.keyorg.AddCardAct;
import com.obtenor.brimelix.keyorg.AddFaceAct;
import com.obtenor.brimelix.keyorg.AddFingerAct;
import com.obtenor.brimelix.keyorg.AddPwdAct;
import com.obtenor.brimelix.keyorg.ModifyKeyAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUser;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;
import kotlin.jvm.internal.Intrinsics;

/**
 * Second listener for the key detail screen. Action 0 reopens the add screen for the key's type;
 * the other actions set selection slots 0 and 2.
 */
public final class ModifyKeyNavClickListener implements View.OnClickListener {
	
	public final ModifyKeyAct activity;
	
	public ModifyKeyNavClickListener(ModifyKeyAct activity, int action){
		this.action = action;
		this.activity = activity;
	}
	
	public final int action;
	
	@Override
	public final void onClick(View view){
		Intent intent;
		switch(action){
			case 0:
			  Intrinsics.checkNotNullParameter(activity, "this$0");
				
				String type = activity.getInfoKey().keyType;
				// This check is needed because a switch on a null String throws
				// NullPointerException, so a key without a type is simply ignored.
				if(type != null){
					// opens the add screen that matches the key's type
					switch(type){
						case "fingerprint":
							intent = new Intent(activity, AddFingerAct.class);
						  break;
						case "NFC":
							intent = new Intent(activity, AddCardAct.class);
						  break;
						case "pwd":
							intent = new Intent(activity, AddPwdAct.class);
						  break;
						case "face":
							intent = new Intent(activity, AddFaceAct.class);
						  break;
						// Only the four listed strings match, and matching is case-sensitive. For
						// example, "nfc" returns here, while "NFC" opens AddCardAct.
						default:
							return;
					}
					// The extras use the same keys as elsewhere in this package ("infoKeyRsp",
					// "user", "lock"). user is taken from the property here, not from getUser.
					intent.putExtra("infoKeyRsp", activity.getInfoKey());
					
					DoorBluetoothUser user = activity.user;
					if (user == null) {
						Intrinsics.throwUninitializedPropertyAccessException("user");
						throw null;
					}
					
					intent.putExtra("user", user);
					
					DoorLockProfileRsp lock = activity.lock;
					if (lock == null) {
						Intrinsics.throwUninitializedPropertyAccessException("lock");
						throw null;
					}
					
					// ModifyKeyAct is not finished here, so it stays under the add screen.
					activity.startActivity(intent.putExtra("lock", lock));
				}
			  break;
			 case 1:
			  Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.updateFingerSelection(0, true);
			  break;
			 case 2:
			  Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.updateFingerSelection(0, false);
			  break;
			 default:
			  Intrinsics.checkNotNullParameter(activity, "this$0");
				// Every action from 3 upward clears slot 2.
				activity.updateFingerSelection(2, false);
		}
	}
}
