package com.obtenor.obble_sdk.serverifyouwant.featuer.account;

import com.obtenor.obble_sdk.serverifyouwant.bean.LoginByPhoneAndVerifyCodeReq;
import com.obtenor.obble_sdk.serverifyouwant.bean.LoginByPhoneAndVerifyCodeRsp;

import json.JsonConverter;

import app.network.GetRequest;

public abstract class LoginByPhoneAndVerifyCode extends GetRequest {
    public LoginByPhoneAndVerifyCode(LoginByPhoneAndVerifyCodeReq req) {
        super(req);
    }

    @Override
    public String getTag() {
        return "auth/loginByPhoneAndVerifyCode";
    }

    /**
     * Parses result into its own LoginByPhoneAndVerifyCodeRsp, not the password-login type.
     * body is dropped and onSuc gets the parsed object.
     */
    @Override
    public void handleSuc(String result, String body) {
        onSuc(new JsonConverter().fromJson(LoginByPhoneAndVerifyCodeRsp.class, result));
    }

    public abstract void onSuc(LoginByPhoneAndVerifyCodeRsp loginByPhoneAndVerifyCodeRsp);
}
