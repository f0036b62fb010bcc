/*
 * Renames a device by handing the EditDeviceNameReq bean to GetRequest; on success the reply is
 * dropped and the no-argument onSuc runs.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.lockorg;

import com.obtenor.obble_sdk.serverifyouwant.bean.EditDeviceNameReq;

import app.network.GetRequest;

/**
 * Package com.obtenor.obble_sdk.serverifyouwant.featuer.lockorg
 * <p>
 * <p>
   edit lock org
 */
abstract public class EditDeviceName extends GetRequest {

    public EditDeviceName(EditDeviceNameReq req) {
        super(req);
    }

    @Override
    public String getTag() {
        return "DoorLock/editDeviceName";
    }

    @Override
    public void handleSuc(String result, String body) {
        // Result and body are both ignored.
        onSuc();
    }

    abstract public void onSuc();
}
