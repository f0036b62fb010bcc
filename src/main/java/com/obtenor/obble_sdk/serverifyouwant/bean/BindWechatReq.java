package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * Request body carrying a code, scope and state for account binding.
 */
public class BindWechatReq {
    public String code;
    public String scope;
    public String state;
}
