package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * Request for the voice packages of the lock with this serial id.
 */
public class DoorBluetoothVoiceMasterplateListReq {
    public String deviceSerialId;
}
