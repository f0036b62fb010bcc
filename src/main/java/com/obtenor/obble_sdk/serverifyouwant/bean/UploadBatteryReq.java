package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * Request reporting a device's battery level as an int.
 */
public class UploadBatteryReq {
    public int battery;
    public String deviceID;
}
