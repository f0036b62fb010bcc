/*
 * Registers an account by phone. The RegisterByPhoneReq is held in a field and posted as the JSON
 * body, and the server's result is parsed into the password-login response type for onSuc.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.account;

import com.obtenor.obble_sdk.serverifyouwant.bean.LoginByPhoneAndPasswordRsp;
import com.obtenor.obble_sdk.serverifyouwant.bean.RegisterByPhoneReq;

import json.JsonConverter;

import app.network.PostJsonRequest;

public abstract class RegisterByPhone extends PostJsonRequest {

    /**
     * This field is package-private, so classes in this package can read or replace the request
     * before getBodyJson returns it.
     */
    RegisterByPhoneReq registerByPhoneReq;

    public RegisterByPhone(RegisterByPhoneReq registerByPhoneReq) {
        this.registerByPhoneReq = registerByPhoneReq;
    }

    @Override
    public Object getBodyJson() {
        return registerByPhoneReq;
    }

    @Override
    public String getTag() {
        return "auth/registerByPhone";
    }

    /**
     * The response is parsed as LoginByPhoneAndPasswordRsp, the same type password login returns.
     * body is ignored.
     */
    @Override
    public void handleSuc(String result, String body) {
        // A new JsonConverter is created each time a success is handled.
        onSuc(new JsonConverter().fromJson(LoginByPhoneAndPasswordRsp.class, result));
    }

    public abstract void onSuc(LoginByPhoneAndPasswordRsp loginByPhoneAndPasswordRsp);

}
