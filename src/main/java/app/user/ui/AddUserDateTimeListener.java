/*
 * Completes a date-time for the add-user start or end field. The day text received at construction
 * is joined with the picked hour and minute and a seconds suffix, giving "day HH:mm:ss", which is
 * written to the start or end row.
 */
package app.user.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.obtenor.brimelix.userorg.AddUserAct;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;


/**
 * Runs after AddUserDateSetListener: joins the chosen day with the picked time into a full
 * date-time.
 */
public final class AddUserDateTimeListener implements TimePickerDialog.OnTimeSetListener {

  public final String day;
  public final boolean isStart;
  public final AddUserAct activity;

  public AddUserDateTimeListener(String day, boolean isStart, AddUserAct addUserAct) {
    this.day = day;
    this.isStart = isStart;
    this.activity = addUserAct;
  }

  @Override
  public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
    String hourText;
    String minuteText;
    // Throws when day is null, so the failure comes before any text reaches a row.
    Intrinsics.checkNotNullParameter(day, "$day");
    AddUserAct addUserAct = activity;
    StringBuilder sb = new StringBuilder();
    // The day text is copied unchanged, so its format alone decides the date part of the result.
    sb.append(day);
    sb.append(' ');
    // Hour and minute are padded to two digits, so 8 and 0 give "08:00".
    hourText = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hourOfDay)}, 1));
    sb.append(hourText);
    sb.append(':');
    minuteText = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minute)}, 1));
    sb.append(minuteText);
    sb.append(':');
    // Start times get second 00 and end times 59, so an end time covers its whole minute. Day "D"
    // with 9:30 as an end time gives "D 09:30:59".
    sb.append(this.isStart ? "00" : "59");
    String dateTime = sb.toString();
    // The same flag that chose the seconds also picks the row, so a start time always ends in 00
    // and an end time always ends in 59.
    if (this.isStart) {
      addUserAct.getBinding().startTimeRow.subtitleTv.setText(dateTime);
    } else {
      addUserAct.getBinding().endTimeRow.subtitleTv.setText(dateTime);
    }
  }
}
