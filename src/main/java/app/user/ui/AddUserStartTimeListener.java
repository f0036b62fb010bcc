package app.user.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.obtenor.brimelix.userorg.AddUserAct;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;


/**
 * Sets a plain "HH:mm" time on the start or end time row, chosen by isStart.
 */
public final class AddUserStartTimeListener implements TimePickerDialog.OnTimeSetListener {

  public final boolean isStart;
  public final AddUserAct activity;

  public AddUserStartTimeListener(boolean z, AddUserAct addUserAct) {
    this.isStart = z;
    this.activity = addUserAct;
  }

  @Override
  public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
    String format;
    String format2;
    int i = AddUserAct.DEFAULT_VALUE;
    AddUserAct addUserAct = activity;
    Intrinsics.checkNotNullParameter(addUserAct, "this$0");
    StringBuilder sb = new StringBuilder();
    // Both parts get two-digit padding, so hour 7, minute 5 becomes "07:05".
    format = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hourOfDay)}, 1));
    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
    sb.append(format);
    sb.append(':');
    format2 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minute)}, 1));
    Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
    sb.append(format2);
    String sb2 = sb.toString();
    // true writes the start row and false the end row.
    if (isStart) {
      addUserAct.getBinding().dayStartTimeRow.subtitleTv.setText(sb2);
    } else {
      addUserAct.getBinding().dayEndTimeRow.subtitleTv.setText(sb2);
    }
  }
}
