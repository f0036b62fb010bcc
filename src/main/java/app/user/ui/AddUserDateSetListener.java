/*
 * Turns the date chosen in a date picker into a yyyy-MM-dd string and then opens a time picker.
 * That picker's listener receives the string, the isStart flag as given at construction, and the
 * activity.
 */
package app.user.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

import com.obtenor.brimelix.userorg.AddUserAct;

import java.util.Arrays;
import java.util.Calendar;


public final class AddUserDateSetListener implements DatePickerDialog.OnDateSetListener {

  public final AddUserAct activity;
  public final Calendar calendar;
  public final boolean isStart;

  public AddUserDateSetListener(AddUserAct addUserAct, Calendar calendar, boolean isStart) {
    this.activity = addUserAct;
    this.calendar = calendar;
    this.isStart = isStart;
  }

  @Override
  public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    String yearText;
    String monthText;
    String dayText;
    AddUserAct addUserAct = activity;
    StringBuilder sb = new StringBuilder();
    // Each part is zero-padded through a one-element varargs array: the year takes four digits,
    // and the month and day take two.
    yearText = String.format("%04d", Arrays.copyOf(new Object[]{Integer.valueOf(year)}, 1));
    sb.append(yearText);
    sb.append('-');
    // DatePicker months count from 0, so month index 0 becomes "01", and likewise day 7 becomes
    // "07".
    monthText = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(monthOfYear + 1)}, 1));
    sb.append(monthText);
    sb.append('-');
    dayText = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(dayOfMonth)}, 1));
    sb.append(dayText);
    // The picker starts at the calendar's HOUR_OF_DAY and MINUTE, in 12-hour mode.
    new TimePickerDialog(addUserAct, AlertDialog.THEME_HOLO_LIGHT, new AddUserDateTimeListener(sb.toString(), isStart, addUserAct), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
  }
}
