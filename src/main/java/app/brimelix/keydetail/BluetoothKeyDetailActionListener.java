/*
 * Turns a click on the key detail screen into a call on that screen's lock profile. The listener
 * holds the screen and a mode, and each click passes a new callback object built from the screen
 * to the lock's able method: UpdateKeyCallBack for mode 0 and UpdateKeyInfoCallBack for any other
 * mode.
 */
package app.brimelix.keydetail;

import android.view.View;

import com.obtenor.brimelix.blutoothkey.ShowBluethtoothKeyDetial;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;
import kotlin.jvm.internal.Intrinsics;

/** Click handler of the key detail screen; the mode selects which callback is run against the lock. */
public final class BluetoothKeyDetailActionListener implements View.OnClickListener {

    /**
     * Only 0 is tested, so every other value, such as 1 or 7, takes the default branch and runs
     * the same callback.
     */
    public final int mode;
    public final ShowBluethtoothKeyDetial activity;

    public BluetoothKeyDetailActionListener(ShowBluethtoothKeyDetial showBluethtoothKeyDetial, int mode) {
        this.mode = mode;
        this.activity = showBluethtoothKeyDetial;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ShowBluethtoothKeyDetial showBluethtoothKeyDetial = this.activity;
                // The lock is read from the screen on each click, not when the listener is built,
                // so a lock set later is still seen.
                DoorLockProfileRsp doorLockProfileRsp = showBluethtoothKeyDetial.lock;
                if (doorLockProfileRsp != null) {
                    doorLockProfileRsp.able(new ShowBluethtoothKeyDetial.UpdateKeyCallBack(showBluethtoothKeyDetial));
                    return;
                } else {
                    // If the lock was never set, the click ends in Kotlin's uninitialized-property
                    // exception naming lock, and able is not called; the throw null after it marks
                    // that this branch cannot finish normally.
                    Intrinsics.throwUninitializedPropertyAccessException("lock");
                    throw null;
                }
            default:
                ShowBluethtoothKeyDetial showBluethtoothKeyDetial2 = this.activity;
                DoorLockProfileRsp doorLockProfileRsp2 = showBluethtoothKeyDetial2.lock;
                if (doorLockProfileRsp2 != null) {
                    doorLockProfileRsp2.able(new ShowBluethtoothKeyDetial.UpdateKeyInfoCallBack(showBluethtoothKeyDetial2));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("lock");
                    throw null;
                }
        }
    }
}
