/*
 * Request body for adding a bluetooth lock to an account: the lock's identity, model, version and
 * manager credentials, plus the user code that adds it.
 */
package com.obtenor.obble_sdk.serverifyouwant.bean;

public class AddBlueLockReq {
    public String deviceFunction;
    public String deviceMac;
    public String deviceManagerId;
    public String deviceManagerPassword;
    public String deviceManufactor;
    public String deviceModel;
    public String deviceName;
    public String deviceSerialId;
    public String deviceVersion;
    public String userCode;
    /** The session keys after binding, hex (LockChannel's keyA, keyB); the main screen connects with them. */
    public String oemKey;
    public String openKey;
}
