/*
 * Lists Bluetooth key share records. A ListShareBthkeyReq is posted as the JSON body, and the
 * server's result is parsed into ListShareBthkeyRsp for onSuc.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.blutoothkey;

import com.obtenor.obble_sdk.serverifyouwant.bean.ListShareBthkeyReq;
import com.obtenor.obble_sdk.serverifyouwant.bean.ListShareBthkeyRsp;

import json.JsonConverter;

import app.network.PostJsonRequest;

/**
 * 列出分享记录
 */
public abstract class ListShareBthkey extends PostJsonRequest {

    /**
     * This package-private field holds the request, and getBodyJson returns it unchanged.
     */
    ListShareBthkeyReq listShareBthkeyReq;

    public ListShareBthkey(ListShareBthkeyReq listShareBthkeyReq) {
        this.listShareBthkeyReq = listShareBthkeyReq;
    }

    @Override
    public Object getBodyJson() {
        return listShareBthkeyReq;
    }

    @Override
    public String getTag() {
        return "tdoorbluetoothbluetoothkeyshare/list";
    }

    /**
     * Parses result into ListShareBthkeyRsp for onSuc; body is dropped.
     */
    @Override
    public void handleSuc(String result, String body) {
        // Parsing happens before onSuc is called, so the subclass never sees the raw result
        // string, and a new JsonConverter is made for each call.
        onSuc(new JsonConverter().fromJson(ListShareBthkeyRsp.class, result));
    }

    public abstract void onSuc(ListShareBthkeyRsp listShareBthkeyRsp);
}
