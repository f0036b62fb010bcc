package app.user.ui;

import com.obtenor.brimelix.userorg.AddUserAct;

import dialog.WeekdayDialog;

/**
 * Weekday dialog tied to the add-user screen. str goes straight to the base class.
 */
public final class AddUserDialog extends WeekdayDialog {

  public final AddUserAct activity;

  public AddUserDialog(AddUserAct addUserAct, String str) {
    super(addUserAct,str);
    this.activity = addUserAct;
  }
}
