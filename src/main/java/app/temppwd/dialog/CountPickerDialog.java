/*
 * Bottom-sheet picker for how many times a temporary password may be used; the chosen count is
 * written into the activity and shown in its use-count row.
 */
package app.temppwd.dialog;

import com.obtenor.brimelix.temppwd.CreateTempPwdAct;

import app.ui.sheet.OptionSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class CountPickerDialog extends OptionSheetDialog {
  public final CreateTempPwdAct activity;

  @Override // app.ui.sheet.OptionSheetDialog
  public void onValueSelected(int index, String value) {
    Intrinsics.checkNotNullParameter(value, "item");
    // 第 5 项表示无限次
    int count = index + 1;
    this.activity.useCount = count;
    this.activity.getBinding().useCountRow.subtitleTv.setText(
        count == 5 ? "无限次" : count + " 次");
  }

  public CountPickerDialog(CreateTempPwdAct createTempPwdAct, String[] values) {
    super(createTempPwdAct, values);
    this.activity = createTempPwdAct;
  }
}
