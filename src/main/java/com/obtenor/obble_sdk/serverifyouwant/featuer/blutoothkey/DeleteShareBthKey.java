/*
 * Deletes a shared Bluetooth key record. The DeleteShareBthKeyReq is posted as the JSON body, and
 * success reaches onSuc with no data.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.blutoothkey;

import com.obtenor.obble_sdk.serverifyouwant.bean.DeleteShareBthKeyReq;

import app.network.PostJsonRequest;

/**
 * 删除分享蓝牙钥匙.
 */
public abstract class DeleteShareBthKey extends PostJsonRequest {

    /**
     * This package-private field holds the request, and getBodyJson returns it unchanged as the
     * POST body.
     */
    DeleteShareBthKeyReq deleteShareBthKeyReq;

    public DeleteShareBthKey(DeleteShareBthKeyReq deleteShareBthKeyReq) {
        this.deleteShareBthKeyReq = deleteShareBthKeyReq;
    }

    @Override
    public Object getBodyJson() {
        return deleteShareBthKeyReq;
    }

    @Override
    public String getTag() {
        // The list, share and update requests use tags with this same
        // tdoorbluetoothbluetoothkeyshare prefix.
        return "tdoorbluetoothbluetoothkeyshare/delete";
    }

    /**
     * Deletion returns nothing to the caller; result and body are ignored.
     */
    @Override
    public void handleSuc(String result, String body) {
        onSuc();
    }

    public abstract void onSuc();
}
