/*
 * Lists keys by posting the KeyListReq bean itself as the JSON body, then converts the result
 * string into a KeyListRsp for the subclass's onSuc.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.keyorg;

import com.obtenor.obble_sdk.serverifyouwant.bean.KeyListReq;
import com.obtenor.obble_sdk.serverifyouwant.bean.KeyListRsp;

import json.JsonConverter;

import app.network.PostJsonRequest;

/**
 * Package com.obtenor.obble_sdk.serverifyouwant.featuer.keyorg
 * <p>
 * <p>
   list key org
 */
abstract public class KeyList extends PostJsonRequest {
    KeyListReq keyListReq;

    public KeyList(KeyListReq keyListReq) {
        this.keyListReq = keyListReq;
    }

    @Override
    public Object getBodyJson() {
        // The bean is returned as-is, so field changes made on it before getBodyJson is called
        // show up in the body.
        return keyListReq;
    }

    @Override
    public String getTag() {
        return "doorbluetoothkey/list";
    }

    @Override
    public void handleSuc(String result, String body) {
        onSuc(new JsonConverter().fromJson(KeyListRsp.class, result));
    }

    abstract public void onSuc(KeyListRsp keyListRsp);
}
