package com.obtenor.obble_sdk.serverifyouwant.bean;

import java.util.ArrayList;

/**
 * One role group: the role, its upload time, and the lock users that hold that role.
 */
public class DoorBluetoothUserAboutRole {
    public ArrayList<DoorBluetoothUser> doorBluetoothUserResponseList;
    public String userRole;
    public String userUploadTime;
}
