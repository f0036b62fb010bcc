/*
 * Reports battery data by handing the UploadBatteryReq bean to GetRequest. Only the constructor
 * and tag are defined here, with no success callback, so any reply handling comes from GetRequest
 * or a subclass.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.lockorg;

import com.obtenor.obble_sdk.serverifyouwant.bean.UploadBatteryReq;

import app.network.GetRequest;

/**
 * Package com.obtenor.obble_sdk.serverifyouwant.featuer.lockorg
 * <p>
 * <p>
   upload battery lock org
 */
abstract public class UploadBattery extends GetRequest {
    public UploadBattery(UploadBatteryReq req) {
        super(req);
    }

    @Override
    public String getTag() {
        return "DoorLock/uploadBattery";
    }
}
