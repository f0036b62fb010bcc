package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * Request that asks for a verify code for a phone, with an int purpose.
 */
public class SendPhoneVerifyCodeReq {
    public String phone;
    public int purpose;
}
