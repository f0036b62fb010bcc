package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * One user in a sync: key id, user code and parent user code, attribute, and role as hex.
 */
public class SynBluetoothUserBean {
    public String keyId;
    public String parentUserCode;
    public String userAttribute;
    public String userCode;
    public String userRoleHex;
}
