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
     * Unlike BindWechat, which passes data on, this drops both data and msg.
     */
    @Override
    public void handleSuc(String data, String msg) {
        onSuc();
    }

    public abstract void onSuc();
}
