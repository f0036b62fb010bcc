package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * Request creating a shared key for a lock, with an alias, a status and an expiry time.
 */
public class ShareBthKeyReq {
    public String deviceSerialId;
    public long expireTime;
    public String shareAlias;
    public String status;
}
