/*
 * Posts an AddOrUpdateBluetoothKeyReq as JSON to the bluetooth-key add-or-update endpoint and
 * calls onSuc with no data on success; the class is marked deprecated.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.userorg;

import com.obtenor.obble_sdk.serverifyouwant.bean.AddOrUpdateBluetoothKeyReq;

import app.network.PostJsonRequest;

/**
 * 增加或修改蓝牙钥匙
 */
@Deprecated
public abstract class AddOrUpdateBluetoothKey extends PostJsonRequest {
    AddOrUpdateBluetoothKeyReq addOrUpdateBluetoothKeyReq;

    public AddOrUpdateBluetoothKey(AddOrUpdateBluetoothKeyReq addOrUpdateBluetoothKeyReq) {
        this.addOrUpdateBluetoothKeyReq = addOrUpdateBluetoothKeyReq;
    }

    @Override
    public Object getBodyJson() {
        return addOrUpdateBluetoothKeyReq;
    }

    @Override
    public String getTag() {
        return "BlueToothUser/addOrUpdateBluetoothKey";
    }

    @Override
    public void handleSuc(String result, String body) {
        // The server reply is discarded, so callers learn only that the call succeeded.
        onSuc();
    }

    public abstract void onSuc();
}
