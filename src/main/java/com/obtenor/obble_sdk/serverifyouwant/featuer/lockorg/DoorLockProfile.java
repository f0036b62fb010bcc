/*
 * Fetches a lock's profile through a GetRequest built from the DoorLockProfileReq bean and
 * converts the result string into a DoorLockProfileRsp for the subclass's onSuc.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.lockorg;

import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileReq;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;

import json.JsonConverter;

import app.network.GetRequest;

/**
 * Package com.obtenor.obble_sdk.serverifyouwant.featuer.lockorg
 * <p>
 * <p>
   lock profile org
 */
abstract public class DoorLockProfile extends GetRequest {
    public DoorLockProfile(DoorLockProfileReq req) {
        super(req);
    }


    @Override
    public String getTag() {
        return "DoorLock/doorLockProfile";
    }

    @Override
    public void handleSuc(String result, String body) {
        // A fresh JsonConverter is made for each reply; the body argument is not read.
        onSuc(new JsonConverter().fromJson(DoorLockProfileRsp.class, result));
    }

    abstract public void onSuc(DoorLockProfileRsp doorLockProfileRsp);
}
