/*
 * First step of custom expiry entry: once a date is picked it is turned into a zero-padded day
 * string, and a time picker opens whose TimeSetListener receives that day and completes the expiry
 * timestamp.
 */
package app.temppwd.dialog;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

import com.obtenor.brimelix.temppwd.CreateTempPwdAct;

import java.util.Arrays;
import java.util.Calendar;


public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
  public final CreateTempPwdAct activity;
  /**
   * Only its hour of day and minute are read, as the time picker's starting values; its date
   * fields are not used.
   */
  public final Calendar calendar;

  /**
   * Because month arrives zero-based, month 0 with day 5 yields the suffix "-01-05"; the year is
   * padded to four digits.
   */
  @Override
  public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
    // 日期格式 yyyy-MM-dd，月份从 0 开始
    String day =
        "" + String.format("%04d", Arrays.copyOf(new Object[] {Integer.valueOf(year)}, 1))
            + "-"
            + String.format("%02d", Arrays.copyOf(new Object[] {Integer.valueOf(month + 1)}, 1))
            + "-"
            + String.format("%02d", Arrays.copyOf(new Object[] {Integer.valueOf(dayOfMonth)}, 1));
    // Seeded with the calendar's hour of day and minute, in 12-hour mode.
    new TimePickerDialog(
            activity,
            AlertDialog.THEME_HOLO_LIGHT,
            new TimeSetListener(day, activity),
            this.calendar.get(Calendar.HOUR_OF_DAY),
            this.calendar.get(Calendar.MINUTE),
            false)
        .show();
  }

  public DateSetListener(CreateTempPwdAct createTempPwdAct, Calendar calendar) {
    this.activity = createTempPwdAct;
    this.calendar = calendar;
  }
}
