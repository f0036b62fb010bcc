/*
 * Sends a lock-up setting from the LockUpSettingReq bean as a GetRequest. Only the constructor and
 * tag are defined here, with no success callback, so any reply handling comes from GetRequest or a
 * subclass.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.lockorg;

import com.obtenor.obble_sdk.serverifyouwant.bean.LockUpSettingReq;

import app.network.GetRequest;

/**
 * Package com.obtenor.obble_sdk.serverifyouwant.featuer.lockorg
 * <p>
 * <p>
   lock up lock org
 */
abstract public class LockUpSetting extends GetRequest {

    public LockUpSetting(LockUpSettingReq req) {
        super(req);
    }


    @Override
    public String getTag() {
        return "DoorLock/lockUpSetting";
    }
}
