/*
 * Opens the key detail screen when a key row in ShowKeyAct's expandable list is tapped. The tapped
 * key is looked up in the adapter by group and child position. Only non-virtual keys start
 * ModifyKeyAct, with the lock, the user and that key as extras.
 */
package keyui;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import app.key.ShowKeyAdapter;

import com.obtenor.brimelix.keyorg.ModifyKeyAct;
import com.obtenor.brimelix.keyorg.ShowKeyAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;
import com.obtenor.obble_sdk.serverifyouwant.bean.InfoKeyRsp;
import kotlin.jvm.internal.Intrinsics;

public final class KeyChildClickListener implements ExpandableListView.OnChildClickListener {
	
	public final ShowKeyAdapter adapter;
	
	public final ShowKeyAct activity;
	
	public KeyChildClickListener(ShowKeyAdapter adapter, ShowKeyAct activity){
		this.adapter = adapter;
		this.activity = activity;
	}
	
	@Override
	public final boolean onChildClick(ExpandableListView parent, View v,
									   int groupPosition, int childPosition, long id){
		Intrinsics.checkNotNullParameter(adapter, "$showKeyAdapter");
		Intrinsics.checkNotNullParameter(activity, "this$0");
		// adapter.keys is indexed first by group, then by child. The positions come from the list
		// view, so they must match the adapter's current data or get will throw.
		Object item = adapter.keys.get(groupPosition).get(childPosition);
		Intrinsics.checkNotNullExpressionValue(item, "keys[groupPosition][childPosition]");
		InfoKeyRsp infoKeyRsp = (InfoKeyRsp) item;
		// Virtual entries open nothing, but the click is still consumed below.
		if(!infoKeyRsp.isVirtual){
			Intent intent = new Intent(activity, ModifyKeyAct.class);
			DoorLockProfileRsp lock = activity.getLock();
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
		}
		// true is returned for every row, so the list view treats each child click as handled.
		return true;
	}
	
}
