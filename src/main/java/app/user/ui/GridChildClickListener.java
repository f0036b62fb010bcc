/*
 * Opens the key screen for a user tapped in the grid-style expandable list. The tapped user comes
 * from the adapter by group and child position. The role list comes from the grid response held
 * since construction, and both go to ShowUserAct.openKeyScreen.
 */
package app.user.ui;

import android.view.View;
import android.widget.ExpandableListView;

import com.obtenor.brimelix.userorg.ShowUserAct;
import com.obtenor.brimelix.userorg.ShowUserAct.GridRequestCallback.GridUserCallback;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUser;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUserAboutRole;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUserGridRep;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;


public final class GridChildClickListener implements ExpandableListView.OnChildClickListener {

  public final GridUserCallback adapter;
  public final ShowUserAct activity;
  public final DoorBluetoothUserGridRep result;

  public GridChildClickListener(GridUserCallback gridUserCallback, ShowUserAct showUserAct, DoorBluetoothUserGridRep doorBluetoothUserGridRep) {
    this.adapter = gridUserCallback;
    this.activity = showUserAct;
    this.result = doorBluetoothUserGridRep;
  }

  @Override
  public final boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
    DoorBluetoothUser child = adapter.getChild(groupPosition, childPosition);
    ArrayList<DoorBluetoothUserAboutRole> roles = result.result;
    // A null result list throws NullPointerException here, so the key screen is never opened
    // without roles.
    Intrinsics.checkNotNullExpressionValue(roles, "doorBluetoothUserGripRep.result");
    ShowUserAct.openKeyScreen(activity, child, roles);
    // Returning true marks the child click as handled.
    return true;
  }
}
