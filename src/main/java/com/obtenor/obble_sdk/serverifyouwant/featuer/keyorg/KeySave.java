/*
 * Saves a key by posting the KeySaveReq bean as the JSON body. The result string is converted into
 * an InfoKeyRsp, the same response type InfoKey uses, and delivered to the subclass's onSuc.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.keyorg;

import com.obtenor.obble_sdk.serverifyouwant.bean.InfoKeyRsp;
import com.obtenor.obble_sdk.serverifyouwant.bean.KeySaveReq;

import json.JsonConverter;

import app.network.PostJsonRequest;

/**
 * Package com.obtenor.obble_sdk.serverifyouwant.featuer.keyorg
 * <p>
 * <p>
   save key org
 */
abstract public class KeySave extends PostJsonRequest {
    KeySaveReq keySaveReq;

    public KeySave(KeySaveReq keySaveReq) {
        this.keySaveReq = keySaveReq;
    }

    @Override
    public Object getBodyJson() {
        return keySaveReq;
    }


    @Override
    public String getTag() {
        return "doorbluetoothkey/save";
    }

    @Override
    public void handleSuc(String result, String body) {
        // Reads result with the InfoKeyRsp shape; the body argument is not used.
        onSuc(new JsonConverter().fromJson(InfoKeyRsp.class, result));
    }

    abstract public void onSuc(InfoKeyRsp infoKeyRsp);
}
