/*
 * Receives the date chosen in a date picker, formats it as a zero-padded yyyy-MM-dd string, and
 * opens a time picker whose listener carries that day forward. The mode picks the screen: 0
 * targets the share-key screen and any other value targets the key-detail screen. The same choice
 * is handed on to DayTimeSetListener as 0 or 1. The activity is cast to match the mode, so a
 * mismatched pair fails with a ClassCastException.
 */
package app.brimelix.keydetail;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

import app.base.BaseActivity;


import com.obtenor.brimelix.blutoothkey.SharedBlutoothKeyAct;
import com.obtenor.brimelix.blutoothkey.ShowBluethtoothKeyDetial;

import java.util.Arrays;
import java.util.Calendar;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int mode;
    public final BaseActivity activity;
    public final Calendar calendar;

    /**
     * The calendar only supplies the time picker's starting hour and minute; its date fields are
     * not read here.
     */
    public DateSetListener(BaseActivity baseActivity, Calendar calendar, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
        this.calendar = calendar;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (this.mode) {
            case 0: {
                SharedBlutoothKeyAct sharedBlutoothKeyAct = (SharedBlutoothKeyAct) this.activity;
                String yearText = String.format("%04d", Arrays.copyOf(new Object[]{Integer.valueOf(year)}, 1));
                // DatePicker months are zero-based, so 1 is added: month 2 and day 5 become "03"
                // and "05".
                String monthText = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(month + 1)}, 1));
                String dayText = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(dayOfMonth)}, 1));
                String day = ((yearText + '-') + monthText) + '-' + dayText;
                // The time picker starts at the calendar's hour of day and minute. false selects
                // the 12-hour display.
                new TimePickerDialog(sharedBlutoothKeyAct, AlertDialog.THEME_HOLO_LIGHT, new DayTimeSetListener(day, sharedBlutoothKeyAct, 0), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
                return;
            }
            // Any mode other than 0 lands here and targets the key-detail screen.
            default: {
                ShowBluethtoothKeyDetial showBluethtoothKeyDetial = (ShowBluethtoothKeyDetial) this.activity;
                String yearText = String.format("%04d", Arrays.copyOf(new Object[]{Integer.valueOf(year)}, 1));
                String monthText = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(month + 1)}, 1));
                String dayText = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(dayOfMonth)}, 1));
                String day = ((yearText + '-') + monthText) + '-' + dayText;
                new TimePickerDialog(showBluethtoothKeyDetial, AlertDialog.THEME_HOLO_LIGHT, new DayTimeSetListener(day, showBluethtoothKeyDetial, 1), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
                return;
            }
        }
    }
}
