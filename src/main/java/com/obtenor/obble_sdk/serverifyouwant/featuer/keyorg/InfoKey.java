/*
 * Fetches one key's details through a GetRequest built from the InfoKeyReq bean, then converts the
 * result string into an InfoKeyRsp and hands it to the subclass's onSuc.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.keyorg;

import com.obtenor.obble_sdk.serverifyouwant.bean.InfoKeyReq;
import com.obtenor.obble_sdk.serverifyouwant.bean.InfoKeyRsp;

import json.JsonConverter;

import app.network.GetRequest;

/**
 * Package com.obtenor.obble_sdk.serverifyouwant.featuer.keyorg
 * <p>
 * <p>
   info key org
 */
abstract public class InfoKey extends GetRequest {

    public InfoKey(InfoKeyReq req) {
        super(req);
    }

    @Override
    public String getTag() {
        return "doorbluetoothkey/info";
    }

    @Override
    public void handleSuc(String result, String body) {
        // Parses result, not body; the body argument is unused here.
        onSuc(new JsonConverter().fromJson(InfoKeyRsp.class, result));
    }

    abstract public void onSuc(InfoKeyRsp infoKeyRsp);
}
