package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * One firmware build: its version text, its version number and its download URL.
 */
public class LockFirmWare {
    public String deviceVersion;
    public int deviceVersionNo;
    public String firmwareUrl;
}
