/*
 * Finishes the date-then-time selection by appending the chosen hour and minute to the day string,
 * fixing seconds at 59, and writing the result to the screen picked by the mode. Mode 0 only shows
 * the text in the share screen's expiry row, where the share button later parses it. Other modes
 * also parse it at once into the key-detail screen's expireTime.
 */
package app.brimelix.keydetail;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.base.BaseActivity;


import com.obtenor.brimelix.blutoothkey.SharedBlutoothKeyAct;
import com.obtenor.brimelix.blutoothkey.ShowBluethtoothKeyDetial;

import app.util.DateFormats;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class DayTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final int mode;
    public final String day;
    public final BaseActivity activity;

    public DayTimeSetListener(String day, BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.day = day;
        this.activity = baseActivity;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        switch (this.mode) {
            case 0: {
                SharedBlutoothKeyAct sharedBlutoothKeyAct = (SharedBlutoothKeyAct) this.activity;
                Intrinsics.checkNotNullParameter(day, "$day");
                String hourText = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hourOfDay)}, 1));
                String minuteText = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minute)}, 1));
                // For a day ending "-03-05", hour 9 and minute 7 give "-03-05 09:07". It is shown
                // as "-03-05 09:07:59", so the expiry falls at the end of that minute.
                String dateTime = (((day + ' ') + hourText) + ':') + minuteText;
                sharedBlutoothKeyAct.getBinding().expireRow.subtitleTv.setText(dateTime + ":59");
                return;
            }
            default: {
                ShowBluethtoothKeyDetial showBluethtoothKeyDetial = (ShowBluethtoothKeyDetial) this.activity;
                Intrinsics.checkNotNullParameter(day, "$day");
                String hourText = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hourOfDay)}, 1));
                String minuteText = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minute)}, 1));
                String dateTime = (((day + ' ') + hourText) + ':') + minuteText + ":59";
                showBluethtoothKeyDetial.getBinding().endTimeRow.subtitleTv.setText(dateTime);
                // The text goes through the same DateFormats.parse used for the share request, so
                // the shown text and the stored time come from one string.
                showBluethtoothKeyDetial.expireTime = DateFormats.parse(dateTime);
                return;
            }
        }
    }
}
