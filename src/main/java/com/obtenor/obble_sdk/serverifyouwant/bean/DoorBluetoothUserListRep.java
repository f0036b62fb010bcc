package com.obtenor.obble_sdk.serverifyouwant.bean;

import java.util.ArrayList;

/**
 * Response with the same shape as the grid response: users grouped by role.
 */
public class DoorBluetoothUserListRep {
    public ArrayList<DoorBluetoothUserAboutRole> result;
}
