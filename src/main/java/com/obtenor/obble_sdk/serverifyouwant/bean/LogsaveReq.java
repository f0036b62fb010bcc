package com.obtenor.obble_sdk.serverifyouwant.bean;

import java.util.ArrayList;

/**
 * A batch of log records uploaded for one device, with this upload time and the last one.
 */
public class LogsaveReq {
    public String deviceSerialId;
    public long lastUploadTime;
    public ArrayList<LogOfKeyToUpload> logArray;
    public long uploadTime;
}
