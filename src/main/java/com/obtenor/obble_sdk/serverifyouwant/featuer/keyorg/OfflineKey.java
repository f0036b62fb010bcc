/*
 * Requests an offline key through a GetRequest built from the OfflineKeyReq bean and passes the
 * raw result string to onSuc without the JSON conversion the other key calls use.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.keyorg;

import com.obtenor.obble_sdk.serverifyouwant.bean.OfflineKeyReq;

import app.network.GetRequest;

/**
 * Package com.obtenor.obble_sdk.serverifyouwant.featuer.keyorg
 * <p>
 * <p>
   offline key org
 */
abstract public class OfflineKey extends GetRequest {
    public OfflineKey(OfflineKeyReq offlineKeyReq) {
        super(offlineKeyReq);
    }
    @Override
    public String getTag() {
        return "doorbluetoothkey/offlineKey";
    }

    @Override
    public void handleSuc(String result, String body) {
        // The string goes through untouched, so any parsing is up to the subclass.
        onSuc(result);
    }

    abstract public void onSuc(String offlineKey);
}
