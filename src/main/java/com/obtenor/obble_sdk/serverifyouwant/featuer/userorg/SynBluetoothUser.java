/*
 * Posts a SynBluetoothUserReq as JSON to the user sync endpoint; on success the reply is ignored
 * and onSuc is called with no arguments.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.userorg;

import com.obtenor.obble_sdk.serverifyouwant.bean.SynBluetoothUserReq;

import app.network.PostJsonRequest;

/**
 * 同步用户成员信息
 */
public abstract class SynBluetoothUser extends PostJsonRequest {
    SynBluetoothUserReq synBluetoothUserReq;

    public SynBluetoothUser(SynBluetoothUserReq synBluetoothUserReq) {
        this.synBluetoothUserReq = synBluetoothUserReq;
    }

    @Override
    public Object getBodyJson() {
        // The bean passed to the constructor is returned as-is and becomes the posted body.
        return synBluetoothUserReq;
    }

    @Override
    public String getTag() {
        return "BlueToothUser/synBluetoothUser";
    }

    @Override
    public void handleSuc(String result, String body) {
        onSuc();
    }

    public abstract void onSuc();
}
