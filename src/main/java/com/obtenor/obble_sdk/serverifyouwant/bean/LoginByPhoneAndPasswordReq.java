package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * Login request made with a phone number and a password.
 */
public class LoginByPhoneAndPasswordReq {
    public String password;
    public String phone;
}
