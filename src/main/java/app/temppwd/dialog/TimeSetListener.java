/*
 * Final step of custom expiry entry: the day string from DateSetListener and the chosen hour are
 * combined into date-time text, which is shown in the expiry row and parsed into the expiry
 * timestamp.
 */
package app.temppwd.dialog;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.obtenor.brimelix.temppwd.CreateTempPwdAct;

import java.text.SimpleDateFormat;
import java.util.Arrays;

import app.util.DateFormats;
import kotlin.jvm.internal.Intrinsics;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
  public final String day;
  public final CreateTempPwdAct activity;

  @Override
  public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
    Intrinsics.checkNotNullParameter(day, "$day");
    // 分和秒固定为 59
    String dateTime =
        day
            + " "
            + String.format("%02d", Arrays.copyOf(new Object[] {Integer.valueOf(hour)}, 1))
            + ":"
            + String.format("%02d", Arrays.copyOf(new Object[] {59}, 1))
            + ":59";
    activity.getBinding().expireRow.subtitleTv.setText(dateTime);
    // For hour 9 the text is the day followed by " 09:59:59"; its parsed value is what
    // PwdActionClick later compares against the current time before sending the request.
    activity.expireTimestamp =
        DateFormats.parse(dateTime);
  }

  public TimeSetListener(String day, CreateTempPwdAct createTempPwdAct) {
    this.day = day;
    this.activity = createTempPwdAct;
  }
}
