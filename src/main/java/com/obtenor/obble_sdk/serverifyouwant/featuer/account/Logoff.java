/*
 * Posts a LogoffReq as the JSON body under the sys/user/logoff tag and tells the subclass of
 * success through onSuc, which takes no data.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.account;

import com.obtenor.obble_sdk.serverifyouwant.bean.LogoffReq;

import app.network.PostJsonRequest;

public abstract class Logoff extends PostJsonRequest {
    public Logoff(LogoffReq object) {
        // The request goes into the inherited object field, and getBodyJson returns it as the
        // body.
        this.object = object;
    }

    @Override
    public Object getBodyJson() {
        return object;
    }

    @Override
    public String getTag() {
        return "sys/user/logoff";
    }

    @Override
    public void handleSuc(String result, String body) {
        onSuc();
    }

    public abstract void onSuc();

}
