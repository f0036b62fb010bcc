package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * Request unbinding the lock with this serial id.
 */
public class UnBindBlueLockReq {
    public String serialId;
}
