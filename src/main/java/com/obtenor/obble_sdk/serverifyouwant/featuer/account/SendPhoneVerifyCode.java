package com.obtenor.obble_sdk.serverifyouwant.featuer.account;

import com.obtenor.obble_sdk.serverifyouwant.bean.SendPhoneVerifyCodeReq;

import app.network.GetRequest;

public abstract class SendPhoneVerifyCode extends GetRequest {
    public SendPhoneVerifyCode(SendPhoneVerifyCodeReq req) {
        super(req);
    }

    @Override
    public String getTag() {
        return "auth/sendPhoneVerifyCode";
    }

    /**
     * Only signals that sending succeeded; the server's result and body are ignored.
     */
    @Override
    public void handleSuc(String result, String body) {
        onSuc();
    }

    public abstract void onSuc();

}
