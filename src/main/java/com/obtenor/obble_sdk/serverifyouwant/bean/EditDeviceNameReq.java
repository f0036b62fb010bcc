package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * Request giving the device with deviceID the name deviceName.
 */
public class EditDeviceNameReq {
    public String deviceID;
    public String deviceName;
}
