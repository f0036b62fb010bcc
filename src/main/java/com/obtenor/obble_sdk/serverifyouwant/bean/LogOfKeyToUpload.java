package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * One log record uploaded for a device: its data, time and int type.
 */
public class LogOfKeyToUpload {
    public String deviceSerialId;
    public String uploadData;
    public long uploadTime;
    public int uploadType;
}
