package com.obtenor.obble_sdk.serverifyouwant.featuer.account;

import com.obtenor.obble_sdk.serverifyouwant.bean.UnBindWechatReq;

import app.network.GetRequest;

public abstract class UnBindWechat extends GetRequest {
    public UnBindWechat(UnBindWechatReq req) {
        super(req);
    }

    @Override
    public String getTag() {
        return "sys/user/unBindWechat";
    }

    /**
     * Unlike BindWechat, which passes result on, this drops both result and body.
     */
    @Override
    public void handleSuc(String result, String body) {
        onSuc();
    }

    public abstract void onSuc();
}
