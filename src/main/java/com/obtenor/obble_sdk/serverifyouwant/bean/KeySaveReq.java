package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * Request body saving a newly added key: its lock, the lock user who owns it, key type, add type,
 * key data, and who created and updated it.
 */
public class KeySaveReq {
    public String addType;
    public String createBy;
    public String deviceSerialId;
    public String doorBluetoothUserId;
    public String id;
    public String keyData;
    public String keyId;
    public String keyType;
    public String updateBy;
    public String userCode;
}
