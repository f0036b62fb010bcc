/*
 * Updates a key by posting the KeyUpdateReq bean unchanged as the JSON body; the content of a
 * successful reply is ignored and the subclass only gets a no-argument onSuc.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.keyorg;

import com.obtenor.obble_sdk.serverifyouwant.bean.KeyUpdateReq;

import app.network.PostJsonRequest;

/**
 * Package com.obtenor.obble_sdk.serverifyouwant.featuer.keyorg
 * <p>
 * <p>
   update key org
 */
abstract public class KeyUpdate extends PostJsonRequest {
    KeyUpdateReq keyUpdateReq;

    public KeyUpdate(KeyUpdateReq keyUpdateReq) {
        this.keyUpdateReq = keyUpdateReq;
    }

    @Override
    public Object getBodyJson() {
        return keyUpdateReq;
    }

    @Override
    public String getTag() {
        return "doorbluetoothkey/update";
    }

    @Override
    public void handleSuc(String result, String body) {
        // Neither result nor body is passed on; onSuc only signals that the call succeeded.
        onSuc();
    }

    abstract public void onSuc();
}
