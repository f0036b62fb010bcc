package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * Request naming one lock user by its bluetoothUserId.
 */
public class BluetoothUserRoleprofileReq {
    public String bluetoothUserId;
}
