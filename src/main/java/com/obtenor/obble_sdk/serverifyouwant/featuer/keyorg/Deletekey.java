/*
 * Sends a key deletion with a JSON body that carries only the keyId from the held request bean. On
 * success the reply is dropped and the caller's onSuc hook runs with no data.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.keyorg;

import com.obtenor.obble_sdk.serverifyouwant.bean.DeletekeyReq;

import java.util.HashMap;

import app.network.JsonBodyRequest;

/**
 * Package com.obtenor.obble_sdk.serverifyouwant.featuer.keyorg
 * <p>
 * <p>
   delete key org
 */
abstract public class Deletekey extends JsonBodyRequest {
    DeletekeyReq deletekeyReq;

    public Deletekey(DeletekeyReq deletekeyReq) {
        this.deletekeyReq = deletekeyReq;
    }

    @Override
    public Object getBodyJson() {
        // The double-brace anonymous HashMap reads keyId each time getBodyJson runs, not at
        // construction, so a null deletekeyReq throws NullPointerException here.
        return new HashMap<String, String>() {
            {
                put("keyId", deletekeyReq.keyId);
            }
        };
    }

    @Override
    public String getTag() {
        return "doorbluetoothkey/delete";
    }

    @Override
    public void handleSuc(String result, String body) {
        onSuc();
    }

    abstract public void onSuc();
}
