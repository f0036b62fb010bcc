package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * The share that was created: its id, the lock's serial id and its expiry time.
 */
public class ShareBthKeyRsp {
    public String deviceSerialId;
    public long expireTime;
    public String id;
}
