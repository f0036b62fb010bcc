package com.obtenor.obble_sdk.serverifyouwant.featuer.account;

import com.obtenor.obble_sdk.serverifyouwant.bean.BindWechatReq;

import app.network.GetRequest;

/**
 * Subclass and implement onSuc; the server's result string is passed on unparsed and body is dropped.
 */
public abstract class BindWechat extends GetRequest {
    public BindWechat(BindWechatReq req) {
        super(req);
    }

    @Override
    public String getTag() {
        return "sys/user/bindWechat";
    }

    @Override
    public void handleSuc(String result, String body) {
        onSuc(result);
    }

    public abstract void onSuc(String data);
}
