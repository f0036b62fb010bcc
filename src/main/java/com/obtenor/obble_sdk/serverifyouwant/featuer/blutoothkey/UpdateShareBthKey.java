package com.obtenor.obble_sdk.serverifyouwant.featuer.blutoothkey;

import com.obtenor.obble_sdk.serverifyouwant.bean.UpdateShareBthKeyReq;

import app.network.PostJsonRequest;

public abstract class UpdateShareBthKey extends PostJsonRequest {

    /**
     * Kept in its own field; getBodyJson returns it as the JSON body.
     */
    UpdateShareBthKeyReq updateShareBthKeyReq;

    public UpdateShareBthKey(UpdateShareBthKeyReq updateShareBthKeyReq) {
        this.updateShareBthKeyReq = updateShareBthKeyReq;
    }

    @Override
    public Object getBodyJson() {
        return updateShareBthKeyReq;
    }

    @Override
    public String getTag() {
        return "tdoorbluetoothbluetoothkeyshare/update";
    }

    /**
     * Unlike ShareBthKey, the update response goes to onSuc as the raw result string, unparsed.
     * body is dropped.
     */
    @Override
    public void handleSuc(String result, String body) {
        onSuc(result);
    }

    public abstract void onSuc(String data);
}
