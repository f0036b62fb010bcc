package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * Verify-code login response, shaped like the password one: a token and a user.
 */
public class LoginByPhoneAndVerifyCodeRsp {
    public String token;
    public UserInfo userInfo;
}
