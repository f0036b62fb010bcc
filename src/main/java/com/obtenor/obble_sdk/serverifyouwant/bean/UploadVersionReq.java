package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * Request reporting a device's version text, named by serialId.
 */
public class UploadVersionReq {
    public String deviceVersion;
    public String serialId;
}
