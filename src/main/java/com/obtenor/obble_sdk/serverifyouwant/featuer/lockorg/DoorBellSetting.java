/*
 * Sends the doorbell setting from a DoorBellSettingReq bean as a GetRequest; a successful reply is
 * ignored and only the no-argument onSuc is called.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.lockorg;

import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBellSettingReq;

import app.network.GetRequest;

/**
 * Package com.obtenor.obble_sdk.serverifyouwant.featuer.lockorg
 * <p>
 * <p>
   doorbell lock org
 */
abstract public class DoorBellSetting extends GetRequest {

    public DoorBellSetting(DoorBellSettingReq req) {
        super(req);
    }

    @Override
    public String getTag() {
        return "DoorLock/doorBellSetting";
    }

    @Override
    public void handleSuc(String result, String body) {
        // Neither argument is used; onSuc only marks success.
        onSuc();
    }

    abstract public void onSuc();
}
