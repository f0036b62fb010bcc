package com.obtenor.obble_sdk.serverifyouwant.bean;

import java.io.Serializable;

/**
 * The user profile carried in the login responses; it is Serializable, so it can be passed as an
 * Intent extra.
 */
public class UserInfo implements Serializable {
    public String avatar;
    public String createBy;
    public String createTime;
    public String id;
    public String nickName;
    public String phone;
    public String updateBy;
    public String wxNickName;
}
