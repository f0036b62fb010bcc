package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * Request naming, by serial id, the lock whose information is wanted.
 */
public class BlueLockInfoReq {
    public String deviceSerialId;
}
