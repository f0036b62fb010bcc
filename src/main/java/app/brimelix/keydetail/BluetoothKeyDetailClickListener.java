/*
 * Reacts to clicks on the key detail screen that need either a date or the lock. Mode 0 builds a
 * Holo light date picker from one Calendar and sends the chosen date to a DateSetListener made
 * with the screen, that Calendar and the value 1. Other modes pass a new DeleteKeyCallBack built
 * from the screen to the lock's able method.
 */
package app.brimelix.keydetail;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.view.View;

import com.obtenor.brimelix.blutoothkey.ShowBluethtoothKeyDetial;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler of the key detail screen: mode 0 picks a new expiry date (not before today),
 * any other mode runs the delete callback against the lock.
 */
public final class BluetoothKeyDetailClickListener implements View.OnClickListener {

    public final int mode;
    public final ShowBluethtoothKeyDetial activity;

    public BluetoothKeyDetailClickListener(ShowBluethtoothKeyDetial showBluethtoothKeyDetial, int mode) {
        this.mode = mode;
        this.activity = showBluethtoothKeyDetial;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ShowBluethtoothKeyDetial showBluethtoothKeyDetial = this.activity;
                // This one Calendar sets the picker's start date and its minimum, and is also
                // handed to DateSetListener.
                Calendar calendar = Calendar.getInstance();
                // The picker opens on today. MONTH is zero-based, as DatePickerDialog expects.
                DatePickerDialog datePickerDialog = new DatePickerDialog(showBluethtoothKeyDetial, AlertDialog.THEME_HOLO_LIGHT, new DateSetListener(showBluethtoothKeyDetial, calendar, 1), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // setMinDate takes epoch milliseconds, so the limit is the current instant taken
                // from the Calendar above.
                datePickerDialog.getDatePicker().setMinDate(calendar.getTime().getTime());
                datePickerDialog.show();
                return;
            default:
                ShowBluethtoothKeyDetial showBluethtoothKeyDetial2 = this.activity;
                // The lock is read when the click happens; a screen whose lock was never set
                // cannot start the delete.
                DoorLockProfileRsp doorLockProfileRsp = showBluethtoothKeyDetial2.lock;
                if (doorLockProfileRsp != null) {
                    doorLockProfileRsp.able(new ShowBluethtoothKeyDetial.DeleteKeyCallBack(showBluethtoothKeyDetial2));
                    return;
                } else {
                    // An unset lock raises Kotlin's uninitialized-property exception naming lock,
                    // so no callback reaches the lock.
                    Intrinsics.throwUninitializedPropertyAccessException("lock");
                    throw null;
                }
        }
    }
}
