package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * Registration request: a phone, its verify code and the new password.
 */
public class RegisterByPhoneReq {
    public String password;
    public String phone;
    public String verifyCode;
}
