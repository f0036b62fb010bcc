package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * Request body updating a stored key; unlike KeySaveReq it carries a keyName and a long
 * createTime, but no keyType.
 */
public class KeyUpdateReq {
    public String addType;
    public String createBy;
    public long createTime;
    public String deviceSerialId;
    public String doorBluetoothUserId;
    public String id;
    public String keyData;
    public String keyId;
    public String keyName;
    public String updateBy;
    public String userCode;
}
