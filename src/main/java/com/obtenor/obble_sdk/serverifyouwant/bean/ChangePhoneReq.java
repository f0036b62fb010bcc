package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * Request to move the account to newPhone, with a verify code for the current phone and one for
 * the new phone.
 */
public class ChangePhoneReq {
    public String currentPhoneVerifyCode;
    public String newPhone;
    public String newPhoneVerifyCode;
}
