/*
 * Sends a GET built from BluetoothminilChangeReq to the BlueToothUser endpoint named by the tag,
 * then ignores the reply and calls onSuc on success.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.userorg;

import com.obtenor.obble_sdk.serverifyouwant.bean.BluetoothminilChangeReq;

import app.network.GetRequest;

public abstract class BluetoothminilChange extends GetRequest {
    public BluetoothminilChange(BluetoothminilChangeReq req) {
        super(req);
    }

    @Override
    public String getTag() {
        return "/BlueToothUser/BluetoothminilChange";
    }

    @Override
    public void handleSuc(String result, String body) {
        onSuc();
    }

    public abstract void onSuc();
}
