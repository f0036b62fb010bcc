/*
 * Fetches a lock's details through a GetRequest built from the BlueLockInfoReq bean, then converts
 * the result string into a BlueLockInfoRsp and passes it to the subclass's onSuc.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.lockorg;

import com.obtenor.obble_sdk.serverifyouwant.bean.BlueLockInfoReq;
import com.obtenor.obble_sdk.serverifyouwant.bean.BlueLockInfoRsp;

import json.JsonConverter;

import app.network.GetRequest;

/**
 * Package com.obtenor.obble_sdk.serverifyouwant.featuer.lockorg
 * <p>
 * <p>
   detail lock org
 */
abstract public class BlueLockInfo extends GetRequest {
    public BlueLockInfo(BlueLockInfoReq req) {
        super(req);
    }

    @Override
    public String getTag() {
        return "DoorLock/blueLockInfo";
    }

    @Override
    public void handleSuc(String result, String body) {
        // Reads result rather than body, as the key calls do but ListBlueLock does not.
        onSuc(new JsonConverter().fromJson(BlueLockInfoRsp.class, result));
    }

    abstract public void onSuc(BlueLockInfoRsp blueLockInfoRsp);
}
