/*
 * Looks up one bluetooth user's role profile with a GET and hands the result, decoded as
 * DoorBluetoothUser, to the subclass.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.userorg;

import com.obtenor.obble_sdk.serverifyouwant.bean.BluetoothUserRoleprofileReq;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUser;

import json.JsonConverter;

import app.network.GetRequest;

/**
 * 查看蓝牙用户角色信息
 */
public abstract class BluetoothUserRoleprofile extends GetRequest {
    public BluetoothUserRoleprofile(BluetoothUserRoleprofileReq req) {
        super(req);
    }

    @Override
    public String getTag() {
        return "BlueToothUser/BluetoothUserRoleprofile";
    }

    @Override
    public void handleSuc(String result, String body) {
        // Decodes the result string rather than the full body.
        onSuc(new JsonConverter().fromJson(DoorBluetoothUser.class, result));
    }

    public abstract void onSuc(DoorBluetoothUser doorBluetoothUser);
}
