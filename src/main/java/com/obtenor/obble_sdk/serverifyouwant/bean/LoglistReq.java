package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * Paged request for one lock's log: serial id, page number and page size.
 */
public class LoglistReq {
    public String deviceSerialId;
    public int pageNo;
    public int pageSize;
}
