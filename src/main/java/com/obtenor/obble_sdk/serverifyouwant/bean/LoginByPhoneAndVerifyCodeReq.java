package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * Login request made with a phone number and a verify code, plus an autoRegister flag.
 */
public class LoginByPhoneAndVerifyCodeReq {
    public boolean autoRegister;
    public String phone;
    public String verifyCode;
}
