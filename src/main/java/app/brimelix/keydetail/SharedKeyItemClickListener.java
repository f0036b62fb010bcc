/*
 * Maps a tapped row of the shared-key list back to its SharedBlutoothKey through the adapter's key
 * list. It then starts ShowBluethtoothKeyDetial with that key under the extra bluetoothKey and the
 * screen's current lock under the extra lock.
 */
package app.brimelix.keydetail;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.sharedkey.SharedKeyAdapter;

import com.obtenor.brimelix.blutoothkey.ShowBluethtoothKeyDetial;
import com.obtenor.brimelix.blutoothkey.ShowSharedBlutoothKeyAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;
import com.obtenor.obble_sdk.serverifyouwant.bean.SharedBlutoothKey;
import kotlin.jvm.internal.Intrinsics;

/** Opens the detail screen of the clicked shared key. */
public final class SharedKeyItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * This must be the adapter set on the list view, so that a row position indexes the same keys
     * the rows were built from.
     */
    public final SharedKeyAdapter adapter;
    public final ShowSharedBlutoothKeyAct activity;

    public SharedKeyItemClickListener(SharedKeyAdapter sharedKeyAdapter, ShowSharedBlutoothKeyAct showSharedBlutoothKeyAct) {
        this.adapter = sharedKeyAdapter;
        this.activity = showSharedBlutoothKeyAct;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        ShowSharedBlutoothKeyAct showSharedBlutoothKeyAct = this.activity;
        // The row position is used directly as the list index; a null entry fails the Kotlin
        // not-null check before any Intent is built.
        SharedBlutoothKey sharedBlutoothKey = this.adapter.getKeys().get(position);
        Intrinsics.checkNotNullExpressionValue(sharedBlutoothKey, "bluethKeys[position]");
        Intent putExtra = new Intent(showSharedBlutoothKeyAct, ShowBluethtoothKeyDetial.class).putExtra("bluetoothKey", sharedBlutoothKey);
        // The lock is read from the screen on each tap; both extras go into one Intent.
        DoorLockProfileRsp lock = showSharedBlutoothKeyAct.lock;
        if (lock != null) {
            showSharedBlutoothKeyAct.startActivity(putExtra.putExtra("lock", lock));
        } else {
            // If the lock was never set, the exception is raised and no detail screen is started.
            Intrinsics.throwUninitializedPropertyAccessException("lock");
            throw null;
        }
    }
}
