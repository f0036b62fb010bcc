package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * Request for the system time that names a device by serialId.
 */
public class GetSysTimeReq {
    public String serialId;
}
