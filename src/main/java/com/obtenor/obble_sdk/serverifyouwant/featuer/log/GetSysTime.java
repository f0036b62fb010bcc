/*
 * Asks the server for a door lock's system time with a GET and passes the parsed result to the
 * subclass's onSuc.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.log;

import android.text.TextUtils;

import com.obtenor.obble_sdk.serverifyouwant.bean.GetSysTimeReq;

import app.network.GetRequest;

/**
 * 门锁获取系统时间
 */
public abstract class GetSysTime extends GetRequest {
    public GetSysTime(GetSysTimeReq req) {
        super(req);
    }

    @Override
    public String getTag() {
        return "DoorLock/getSysTime";
    }

    @Override
    public void handleSuc(String result, String body) {
        // An empty result or the literal text "null" goes to handleFail instead of being parsed as
        // a number.
        if (TextUtils.isEmpty(result) || "null".equals(result)) {
            handleFail(",尚未同步");
            return;
        }

        onSuc(Long.parseLong(result));
    }

    /**
     * 同步时间的结果
     * @param sysTime 门锁系统时间
     */
    abstract public void onSuc(long sysTime);
}
