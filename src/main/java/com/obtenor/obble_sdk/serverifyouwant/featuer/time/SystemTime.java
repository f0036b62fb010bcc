/*
 * Fetches the server time with a GET, with or without a request object, and hands the parsed long
 * to onSuc.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.time;

import app.network.GetRequest;

/**
 * 获取系统时间
 */
public abstract class SystemTime extends GetRequest {

    /**
     * Delegates with a null request for calls that carry no parameters.
     */
    public SystemTime() {
        this(null);
    }

    public SystemTime(Object req) {
        super(req);
    }

    @Override
    public String getTag() {
        return "common/systemTime";
    }

    @Override
    public void handleSuc(String result, String body) {
        onSuc(Long.parseLong(result));
    }

    /**
     * 请求结果
     * @param systemTime 服务器时间
     */
    public abstract void onSuc(long systemTime);
}
