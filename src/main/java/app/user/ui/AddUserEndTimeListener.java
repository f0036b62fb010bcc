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
public final class AddUserEndTimeListener implements TimePickerDialog.OnTimeSetListener {

  public final String day;
  public final boolean isStart;
  public final AddUserAct activity;

  public AddUserEndTimeListener(String str, boolean z, AddUserAct addUserAct) {
    this.day = str;
    this.isStart = z;
    this.activity = addUserAct;
  }

  @Override
  public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
    String format;
    String format2;
    int i = AddUserAct.DEFAULT_VALUE;
    String str = day;
    Intrinsics.checkNotNullParameter(str, "$day");
    AddUserAct addUserAct = activity;
    Intrinsics.checkNotNullParameter(addUserAct, "this$0");
    StringBuilder sb = new StringBuilder();
    sb.append(str);
    sb.append(' ');
    format = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hourOfDay)}, 1));
    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
    sb.append(format);
    sb.append(':');
    format2 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minute)}, 1));
    Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
    sb.append(format2);
    sb.append(':');
    // Start times get second 00 and end times 59, so an end time covers its whole minute. Day "D"
    // with 9:30 as an end time gives "D 09:30:59".
    sb.append(this.isStart ? "00" : "59");
    String sb2 = sb.toString();
    if (this.isStart) {
      addUserAct.getBinding().startTimeRow.subtitleTv.setText(sb2);
    } else {
      addUserAct.getBinding().endTimeRow.subtitleTv.setText(sb2);
    }
  }
}
