package app.temppwd.dialog;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

import com.obtenor.brimelix.temppwd.CreateTempPwdAct;

import java.util.Arrays;
import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;


/**
 * Date step of the end-time picker. It hands the formatted day on to a time picker.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
  public final CreateTempPwdAct activity;
  public final Calendar calendar;

  @Override
  public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
    int i = CreateTempPwdAct.classInit;
    CreateTempPwdAct activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    // 日期格式 yyyy-MM-dd，月份从 0 开始
    String s =
        "" + String.format("%04d", Arrays.copyOf(new Object[] {Integer.valueOf(year)}, 1))
            + "-"
            + String.format("%02d", Arrays.copyOf(new Object[] {Integer.valueOf(month + 1)}, 1))
            + "-"
            + String.format("%02d", Arrays.copyOf(new Object[] {Integer.valueOf(day)}, 1));
    // Seeded with the calendar's field 11 (hour of day) and field 12 (minute), in 12-hour mode.
    new TimePickerDialog(
            activity,
            3,
            new TimeSetListener(s, activity),
            this.calendar.get(11),
            this.calendar.get(12),
            false)
        .show();
  }

  public DateSetListener(CreateTempPwdAct createTempPwdAct, Calendar calendar) {
    this.activity = createTempPwdAct;
    this.calendar = calendar;
  }
}
