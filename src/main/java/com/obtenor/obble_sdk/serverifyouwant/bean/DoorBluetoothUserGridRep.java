package com.obtenor.obble_sdk.serverifyouwant.bean;

import java.util.ArrayList;

/**
 * Response whose result lists a lock's users, grouped by role.
 */
public class DoorBluetoothUserGridRep {
    public ArrayList<DoorBluetoothUserAboutRole> result;
}
