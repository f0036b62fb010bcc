/*
 * Posts a LoglistReq as the JSON body to the unlock-record list endpoint and hands the decoded
 * LoglistRsp to the subclass through onSuc.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.log;

import com.obtenor.obble_sdk.serverifyouwant.bean.LoglistReq;
import com.obtenor.obble_sdk.serverifyouwant.bean.LoglistRsp;

import json.JsonConverter;

import app.network.PostJsonRequest;

/**
 * 开锁记录
 */
public abstract class Loglist extends PostJsonRequest {
    /**
     * getBodyJson returns this same object, not a copy, so it is the posted body.
     */
    LoglistReq loglistReq;

    public Loglist(LoglistReq loglistReq) {
        this.loglistReq = loglistReq;
    }

    @Override
    public Object getBodyJson() {
        return loglistReq;
    }

    @Override
    public String getTag() {
        return "tdoorbluetootheventlog/list";
    }

    @Override
    public void handleSuc(String result, String body) {
        // Decodes the result string, not the raw body, into LoglistRsp.
        onSuc(new JsonConverter().fromJson(LoglistRsp.class, result));
    }

    public abstract void onSuc(LoglistRsp loglistRsp);
}
