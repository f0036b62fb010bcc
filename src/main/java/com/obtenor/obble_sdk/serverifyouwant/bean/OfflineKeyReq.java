package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * Request for an offline key on a device, with an end time and a times count.
 */
public class OfflineKeyReq {
    public long endTime;
    public String serialId;
    public int times;
}
