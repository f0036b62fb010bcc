package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * Paged request for the shared keys of the lock with serialId.
 */
public class ListShareBthkeyReq {
    public int pageNo;
    public int pageSize;
    public String serialId;
}
