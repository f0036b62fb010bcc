package app.user.ui;

import com.obtenor.brimelix.userorg.AddUserAct;

import dialog.WeekdayDialog;

/**
 * Weekday dialog tied to the add-user screen. week goes straight to the base class.
 */
public final class AddUserDialog extends WeekdayDialog {

  public final AddUserAct activity;

  public AddUserDialog(AddUserAct addUserAct, String week) {
    super(addUserAct,week);
    this.activity = addUserAct;
  }
}
