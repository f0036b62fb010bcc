package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * Request setting a new password, checked with the phone and its verify code.
 */
public class SetPasswordByPhoneAndVerifyCodeReq {
    public String password;
    public String phone;
    public String verifyCode;
}
