package com.obtenor.obble_sdk.serverifyouwant.featuer.account;

import com.obtenor.obble_sdk.serverifyouwant.bean.SetPasswordByPhoneAndVerifyCodeReq;

import app.network.GetRequest;

public abstract class SetPasswordByPhoneAndVerifyCode extends GetRequest {
    public SetPasswordByPhoneAndVerifyCode(SetPasswordByPhoneAndVerifyCodeReq req) {
        super(req);
    }

    @Override
    public String getTag() {
        return "auth/setPasswordByPhoneAndVerifyCode";
    }

    /**
     * Success carries nothing back: result and body are discarded, so onSuc takes no arguments.
     */
    @Override
    public void handleSuc(String result, String body) {
        onSuc();
    }

    public abstract void onSuc();
}
