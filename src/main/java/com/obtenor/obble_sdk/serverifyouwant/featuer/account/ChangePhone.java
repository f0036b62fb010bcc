package com.obtenor.obble_sdk.serverifyouwant.featuer.account;

import com.obtenor.obble_sdk.serverifyouwant.bean.ChangePhoneReq;

import app.network.GetRequest;

public abstract class ChangePhone extends GetRequest {

    public ChangePhone(ChangePhoneReq req) {
        super(req);
    }

    @Override
    public String getTag() {
        return "sys/user/changePhone";
    }

    /**
     * Both result and body are ignored, so a successful change carries nothing back to the caller.
     */
    @Override
    public void handleSuc(String result, String body) {
        onSuc();
    }

    public abstract void onSuc();
}
