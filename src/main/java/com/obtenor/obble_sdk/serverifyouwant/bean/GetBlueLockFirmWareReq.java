package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * Request for the firmware builds of one manufacturer and model.
 */
public class GetBlueLockFirmWareReq {
    public String deviceManufactor;
    public String deviceModel;
}
