package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * Request for the keys that one user holds on one lock.
 */
public class KeyListReq {
    public String deviceSerialId;
    public String userId;
}
