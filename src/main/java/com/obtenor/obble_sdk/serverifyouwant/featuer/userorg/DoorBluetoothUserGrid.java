/*
 * Requests a lock's member grid with a GET and passes the decoded DoorBluetoothUserGridRep to the
 * subclass.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.userorg;

import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUserGridRep;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUserGridReq;

import json.JsonConverter;

import app.network.GetRequest;

/**
 * 门禁锁成员
 */
public abstract class DoorBluetoothUserGrid extends GetRequest {
    public DoorBluetoothUserGrid(DoorBluetoothUserGridReq req) {
        super(req);
    }

    @Override
    public String getTag() {
        return "BlueToothUser/doorBluetoothUserGrid";
    }

    @Override
    public void handleSuc(String result, String body) {
        // Maps the whole body, not the result string, onto DoorBluetoothUserGridRep.
        onSuc(new JsonConverter().fromJson(DoorBluetoothUserGridRep.class, body));
    }

    public abstract void onSuc(DoorBluetoothUserGridRep rep);
}
