package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * Request changing an existing share, found by id: its alias, status and expiry time.
 */
public class UpdateShareBthKeyReq {
    public String deviceSerialId;
    public long expireTime;
    public String id;
    public String shareAlias;
    public String status;
}
