package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * Request changing the user's avatar and nickname.
 */
public class UserProfileEditReq {
    public String avatar;
    public String nickName;
}
