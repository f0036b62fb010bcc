package app.temppwd.dialog;

import com.obtenor.brimelix.temppwd.CreateTempPwdAct;

import app.ui.sheet.OptionSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class CountPickerDialog extends OptionSheetDialog {
  public final CreateTempPwdAct activity;

  @Override // app.ui.sheet.OptionSheetDialog
  public void onValueSelected(int i, String str) {
    Intrinsics.checkNotNullParameter(str, "item");
    // 第 5 项表示无限次
    int i2 = i + 1;
    this.activity.useCount = i2;
    this.activity.getBinding().useCountRow.subtitleTv.setText(
        i2 == 5 ? "无限次" : i2 + " 次");
  }

  public CountPickerDialog(CreateTempPwdAct createTempPwdAct, String[] strArr) {
    super(createTempPwdAct, strArr);
    this.activity = createTempPwdAct;
  }
}
