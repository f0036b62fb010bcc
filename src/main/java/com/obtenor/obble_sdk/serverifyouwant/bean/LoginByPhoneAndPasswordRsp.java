package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * Password login response: the session token and the user's profile.
 */
public class LoginByPhoneAndPasswordRsp {
    public String token;
    public UserInfo userInfo;
}
