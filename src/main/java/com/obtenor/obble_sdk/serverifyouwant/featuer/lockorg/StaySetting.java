/*
 * Sends a stay setting from the StaySettingReq bean as a GetRequest. Only the constructor and tag
 * are defined here, with no success callback, so any reply handling comes from GetRequest or a
 * subclass.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.lockorg;

import com.obtenor.obble_sdk.serverifyouwant.bean.StaySettingReq;

import app.network.GetRequest;

/**
 * Package com.obtenor.obble_sdk.serverifyouwant.featuer.lockorg
 * <p>
 * <p>
   setting lock org
 */
abstract public class StaySetting extends GetRequest {

    public StaySetting(StaySettingReq req) {
        super(req);
    }


    @Override
    public String getTag() {
        return "DoorLock/staySetting";
    }
}
