/*
 * An option sheet on ShowKeyAct that starts the add screen for the chosen key type.
 * onValueSelected maps the label to a capability and a screen class, checks that capability on the
 * activity's lock, and then starts that screen with the lock and user as extras. The activity's
 * lock must be loaded before any option is picked; if it isn't, the selection throws.
 */
package keyui;

import android.content.Intent;

import app.ui.sheet.OptionSheetDialog;

import com.obtenor.brimelix.keyorg.AddCardAct;
import com.obtenor.brimelix.keyorg.AddFaceAct;
import com.obtenor.brimelix.keyorg.AddFingerAct;
import com.obtenor.brimelix.keyorg.AddPwdAct;
import com.obtenor.brimelix.keyorg.ShowKeyAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp.FuctionIndex;
import kotlin.jvm.internal.Intrinsics;

/**
 * Add-key menu. Options are matched by their label text, so the labels passed in must equal these
 * strings exactly.
 */
public final class AddKeyMenuDialog extends OptionSheetDialog {
	
	public final ShowKeyAct activity;
	
	/**
	 * options are the labels shown in the sheet; their order doesn't matter, because the selection
	 * is decided by text.
	 */
	public AddKeyMenuDialog(ShowKeyAct activity, String[] options){
		super(activity, options);
		this.activity = activity;
	}
	
	@Override
	public final void onValueSelected(int index, String option){
		// Throws if option is null, as a non-null Kotlin parameter does; the name it reports is
		// "item".
		Intrinsics.checkNotNullParameter(option, "item");
		Intent intent;
		boolean hasFunction;
		DoorLockProfileRsp lock;
		// The index argument is ignored; only the label decides the screen.
		switch(option){
			case "添加指纹":
				lock = activity.getLock();
			  // If the lock isn't loaded yet, throwUninitializedPropertyAccessException throws, so
			  // the throw null after it is never reached; each case repeats this guard.
			  if(lock == null){
				  Intrinsics.throwUninitializedPropertyAccessException("lock");
				  throw null;
			  }
				// The lock must report the capability for this key type. Otherwise the selection
				// does nothing and shows no message.
				hasFunction = lock.hasFunction(FuctionIndex.FINGER);
				if(!hasFunction)
					return;
				intent = new Intent(activity, AddFingerAct.class);
			  break;
			case "添加密码":
				lock = activity.getLock();
				if(lock == null){
					Intrinsics.throwUninitializedPropertyAccessException("lock");
					throw null;
				}
				// Same pattern as the case above: check the PWD capability, and start AddPwdAct
				// only if it is set.
				hasFunction = lock.hasFunction(FuctionIndex.PWD);
				if(!hasFunction)
					return;
				intent = new Intent(activity, AddPwdAct.class);
			  break;
			case "添加卡片":
				lock = activity.getLock();
				if(lock == null){
					Intrinsics.throwUninitializedPropertyAccessException("lock");
					throw null;
				}
				hasFunction = lock.hasFunction(FuctionIndex.CARD);
				if(!hasFunction)
					return;
				intent = new Intent(activity, AddCardAct.class);
			  break;
			case "添加人脸":
				lock = activity.getLock();
				if(lock == null){
					Intrinsics.throwUninitializedPropertyAccessException("lock");
					throw null;
				}
				hasFunction = lock.hasFunction(FuctionIndex.FACE);
				if(!hasFunction)
					return;
				intent = new Intent(activity, AddFaceAct.class);
			  break;
			// Any label that matches none of the four cases does nothing.
			default:
				return;
		}
		// Every add screen started from this menu receives the lock and the user.
		DoorLockProfileRsp lockProfile = activity.getLock();
		if(lockProfile == null){
			Intrinsics.throwUninitializedPropertyAccessException("lock");
			throw null;
		}
		// The keys "lock" and "user" must match the keys the started screens read; the
		// DoorLockProfileRsp must be Serializable or Parcelable for putExtra to accept it.
		activity.startActivity(intent.putExtra("lock", lockProfile)
		    .putExtra("user", activity.getUser()));
	}
	
}
