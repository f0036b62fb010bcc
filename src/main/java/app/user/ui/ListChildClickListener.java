/*
 * Opens the key screen for a user tapped in the list-style expandable list. The tapped user comes
 * from the adapter by group and child position. The role list comes from the list response held
 * since construction, and both go to ShowUserAct.openKeyScreen.
 */
package app.user.ui;

import android.view.View;
import android.widget.ExpandableListView;

import com.obtenor.brimelix.userorg.ShowUserAct;
import com.obtenor.brimelix.userorg.ShowUserAct.ListRequestCallback.ListUserCallback;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUser;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUserAboutRole;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUserListRep;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;


public final class ListChildClickListener implements ExpandableListView.OnChildClickListener {

  public final ListUserCallback adapter;
  public final ShowUserAct activity;
  public final DoorBluetoothUserListRep result;

  public ListChildClickListener(ListUserCallback listUserCallback, ShowUserAct showUserAct, DoorBluetoothUserListRep doorBluetoothUserListRep) {
    this.adapter = listUserCallback;
    this.activity = showUserAct;
    this.result = doorBluetoothUserListRep;
  }

  @Override
  public final boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
    DoorBluetoothUser child = adapter.getChild(groupPosition, childPosition);
    ArrayList<DoorBluetoothUserAboutRole> roles = result.result;
    // A null result list throws NullPointerException here, so the key screen is never opened
    // without roles.
    Intrinsics.checkNotNullExpressionValue(roles, "doorBluetoothUserListRep.result");
    ShowUserAct.openKeyScreen(activity, child, roles);
    // Returning true marks the child click as handled.
    return true;
  }
}
