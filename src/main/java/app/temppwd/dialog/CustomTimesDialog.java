/*
 * Validity-duration sheet for the create screen: a preset duration stores its hours and refreshes
 * the expiry, while choosing custom switches the activity to manual date-and-time entry.
 */
package app.temppwd.dialog;

import com.obtenor.brimelix.temppwd.CreateTempPwdAct;

import app.ui.sheet.TimeTypeDialog;

public final class CustomTimesDialog extends TimeTypeDialog {
  public final CreateTempPwdAct activity;

  @Override // app.ui.sheet.TimeTypeDialog
  public void onCustomSelected() {
    // Zero hours marks custom mode, and PwdOptionClick opens the date picker only while validHours
    // is 0.
    this.activity.validHours = 0;
    this.activity.getBinding().validTimeRow.subtitleTv.setText("自定义");
    this.activity.showDatePicker();
  }

  public CustomTimesDialog(CreateTempPwdAct createTempPwdAct) {
    super(createTempPwdAct);
    this.activity = createTempPwdAct;
  }

  @Override // app.ui.sheet.TimeTypeDialog
  public void onDurationChanged(int hours) {
    this.activity.validHours = hours;
    this.activity.updateExpireTime();
  }
}
