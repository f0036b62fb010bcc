/*
 * Shares a Bluetooth key by posting a ShareBthKeyReq as JSON under the appShare tag. The result is
 * then parsed into ShareBthKeyRsp for onSuc.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.blutoothkey;

import com.obtenor.obble_sdk.serverifyouwant.bean.ShareBthKeyReq;
import com.obtenor.obble_sdk.serverifyouwant.bean.ShareBthKeyRsp;

import json.JsonConverter;

import app.network.PostJsonRequest;

public abstract class ShareBthKey extends PostJsonRequest {

    /**
     * This package-private field holds the request, and getBodyJson returns it as the POST body.
     */
    ShareBthKeyReq shareBthKeyReq;

    public ShareBthKey(ShareBthKeyReq shareBthKeyReq) {
        this.shareBthKeyReq = shareBthKeyReq;
    }

    @Override
    public Object getBodyJson() {
        return shareBthKeyReq;
    }

    @Override
    public String getTag() {
        return "tdoorbluetoothbluetoothkeyshare/appShare";
    }

    /**
     * Parses result into ShareBthKeyRsp for onSuc; body is dropped.
     */
    @Override
    public void handleSuc(String result, String body) {
        // A new JsonConverter is created each time a success is handled.
        onSuc(new JsonConverter().fromJson(ShareBthKeyRsp.class, result));
    }

    public abstract void onSuc(ShareBthKeyRsp shareBthKeyRsp);
}
