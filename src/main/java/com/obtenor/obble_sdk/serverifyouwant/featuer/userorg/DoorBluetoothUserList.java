/*
 * Lists a lock's members with a GET and hands the decoded DoorBluetoothUserListRep to onSuc.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.userorg;

import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUserListRep;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUserListReq;

import json.JsonConverter;

import app.network.GetRequest;

/**
 * 门锁  查看成员
 */
public abstract class DoorBluetoothUserList extends GetRequest {
    public DoorBluetoothUserList(DoorBluetoothUserListReq req) {
        super(req);
    }

    @Override
    public String getTag() {
        return "BlueToothUser/doorBluetoothUserList";
    }

    @Override
    public void handleSuc(String result, String body) {
        // Like the grid request, this decodes the body argument rather than result.
        onSuc(new JsonConverter().fromJson(DoorBluetoothUserListRep.class, body));
    }

    public abstract void onSuc(DoorBluetoothUserListRep rep);
}
