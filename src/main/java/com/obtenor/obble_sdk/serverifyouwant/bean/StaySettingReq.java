package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * Request saving a device's stay check: distance and time values.
 */
public class StaySettingReq {
    public int checkDistance;
    public int checkTime;
    public String deviceID;
}
