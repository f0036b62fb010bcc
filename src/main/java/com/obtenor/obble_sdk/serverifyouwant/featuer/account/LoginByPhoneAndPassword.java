package com.obtenor.obble_sdk.serverifyouwant.featuer.account;

import com.obtenor.obble_sdk.serverifyouwant.bean.LoginByPhoneAndPasswordReq;
import com.obtenor.obble_sdk.serverifyouwant.bean.LoginByPhoneAndPasswordRsp;

import json.JsonConverter;

import app.network.GetRequest;

/**
 * 这里实现密码登录功能
 */
public abstract class LoginByPhoneAndPassword extends GetRequest {
    public LoginByPhoneAndPassword(LoginByPhoneAndPasswordReq req) {
        super(req);
    }

    @Override
    public String getTag() {
        return "auth/loginByPhoneAndPassword";
    }

    /**
     * Parses result into LoginByPhoneAndPasswordRsp before calling onSuc, and body is dropped.
     * RegisterByPhone also parses into this type, so field changes affect both.
     */
    @Override
    public void handleSuc(String result, String body) {
        onSuc(new JsonConverter().fromJson(LoginByPhoneAndPasswordRsp.class, result));
    }

    public abstract void onSuc(LoginByPhoneAndPasswordRsp loginByPhoneAndPasswordRsp);
}
