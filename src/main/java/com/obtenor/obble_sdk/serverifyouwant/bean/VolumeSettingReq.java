package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * Request setting the volume of the device with deviceID to newVolume.
 */
public class VolumeSettingReq {
    public String deviceID;
    public int newVolume;
}
