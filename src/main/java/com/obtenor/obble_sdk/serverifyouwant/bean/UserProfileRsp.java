package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * Profile response: whether the wx account is bound, and its nickname.
 */
public class UserProfileRsp {
    public boolean isBindWx;
    public String wxNickName;
}
