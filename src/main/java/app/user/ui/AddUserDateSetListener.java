package app.user.ui;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

import com.obtenor.brimelix.userorg.AddUserAct;

import java.util.Arrays;
import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;


/**
 * Runs after a date is picked: it opens a time picker and hands the day string on to it.
 */
public final class AddUserDateSetListener implements DatePickerDialog.OnDateSetListener {

  public final AddUserAct activity;
  public final Calendar calendar;
  public final boolean isStart;

  public AddUserDateSetListener(AddUserAct addUserAct, Calendar calendar, boolean z) {
    this.activity = addUserAct;
    this.calendar = calendar;
    this.isStart = z;
  }

  @Override
  public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    String format;
    String format2;
    String format3;
    int i = AddUserAct.DEFAULT_VALUE;
    AddUserAct addUserAct = activity;
    Intrinsics.checkNotNullParameter(addUserAct, "this$0");
    Calendar calendar = this.calendar;
    boolean z = isStart;
    StringBuilder sb = new StringBuilder();
    format = String.format("%04d", Arrays.copyOf(new Object[]{Integer.valueOf(year)}, 1));
    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
    sb.append(format);
    sb.append('-');
    // DatePicker months start at 0, so month index 0 becomes "01". Each part is zero-padded,
    // giving "yyyy-MM-dd".
    format2 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(monthOfYear + 1)}, 1));
    Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
    sb.append(format2);
    sb.append('-');
    format3 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(dayOfMonth)}, 1));
    Intrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
    sb.append(format3);
    // The picker starts at the calendar's HOUR_OF_DAY (11) and MINUTE (12), in 12-hour mode.
    new TimePickerDialog(addUserAct, 3, new AddUserDateTimeListener(sb.toString(), z, addUserAct), calendar.get(11), calendar.get(12), false).show();
  }
}
