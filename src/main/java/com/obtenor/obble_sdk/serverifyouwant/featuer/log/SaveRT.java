/*
 * Posts the same LogsaveReq bean type as the history upload, but to the real-time save endpoint;
 * on success the reply is ignored and onSuc is called.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.log;

import com.obtenor.obble_sdk.serverifyouwant.bean.LogsaveReq;

import app.network.PostJsonRequest;

/**
 * 上传实时开锁
 */
public abstract class SaveRT extends PostJsonRequest {

    LogsaveReq saveRTReq;

    public SaveRT(LogsaveReq logsaveReq){
        this.saveRTReq = logsaveReq;
    }

    @Override
    public Object getBodyJson() {
        return saveRTReq;
    }

    @Override
    public String getTag() {
        // Only this tag separates the real-time upload from Logsave's history upload.
        return "tdoorbluetootheventlog/saveRT";
    }

    @Override
    public void handleSuc(String result, String body) {
        onSuc();
    }

    public abstract void onSuc();
}
