/*
 * Turns a time chosen in a TimePickerDialog into zero-padded hour and minute text. The result goes
 * into one of the two daily time rows of the add-user screen, and isStart, fixed at construction,
 * picks which row.
 */
package app.user.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.obtenor.brimelix.userorg.AddUserAct;

import java.util.Arrays;


/**
 * Sets a plain "HH:mm" time on the start or end time row, chosen by isStart.
 */
public final class AddUserDailyTimeListener implements TimePickerDialog.OnTimeSetListener {

  /**
   * Fixed per listener, so a start picker and an end picker each need their own instance.
   */
  public final boolean isStart;
  public final AddUserAct activity;

  public AddUserDailyTimeListener(boolean isStart, AddUserAct addUserAct) {
    this.isStart = isStart;
    this.activity = addUserAct;
  }

  @Override
  public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
    String hourText;
    String minuteText;
    AddUserAct addUserAct = activity;
    StringBuilder sb = new StringBuilder();
    // Both parts get two-digit padding, so hour 7, minute 5 becomes "07:05".
    hourText = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hourOfDay)}, 1));
    sb.append(hourText);
    sb.append(':');
    minuteText = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minute)}, 1));
    sb.append(minuteText);
    // There are no seconds here, unlike the full date-time rows, so the result is always five
    // characters such as "23:59".
    String time = sb.toString();
    // true writes the start row and false the end row.
    if (isStart) {
      addUserAct.getBinding().dayStartTimeRow.subtitleTv.setText(time);
    } else {
      addUserAct.getBinding().dayEndTimeRow.subtitleTv.setText(time);
    }
  }
}
