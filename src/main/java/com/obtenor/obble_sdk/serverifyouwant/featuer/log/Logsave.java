/*
 * Posts a LogsaveReq as the JSON body to the unlock-history save endpoint; on success the server's
 * reply is ignored and onSuc is called with no data.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.log;

import com.obtenor.obble_sdk.serverifyouwant.bean.LogsaveReq;

import app.network.PostJsonRequest;

/**
 * 上传开锁历史
 */
public abstract class Logsave extends PostJsonRequest {

    LogsaveReq logsaveReq;

    public Logsave(LogsaveReq logsaveReq) {
        this.logsaveReq = logsaveReq;
    }

    @Override
    public Object getBodyJson() {
        return logsaveReq;
    }

    @Override
    public String getTag() {
        return "tdoorbluetootheventlog/save";
    }

    @Override
    public void handleSuc(String result, String body) {
        onSuc();
    }

    public abstract void onSuc();

}
