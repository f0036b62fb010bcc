package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * Request saving a device's lock settings: direction, lock time and torsion.
 */
public class LockUpSettingReq {
    public String configDirection;
    public int configLocktime;
    public String deviceID;
    public int torsion;
}
