/*
 * Posts a DeleteBatchBluetoothKeyReq as the JSON body to the batch bluetooth-key deletion endpoint
 * and, on success, discards the reply and calls onSuc.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.userorg;

import com.obtenor.obble_sdk.serverifyouwant.bean.DeleteBatchBluetoothKeyReq;

import app.network.PostJsonRequest;

/**
 * 批量删除蓝牙钥匙
 */
public abstract class DeleteBatchBluetoothKey extends PostJsonRequest {
    DeleteBatchBluetoothKeyReq deleteBatchBluetoothKeyReq;

    public DeleteBatchBluetoothKey(DeleteBatchBluetoothKeyReq deleteBatchBluetoothKeyReq) {
        this.deleteBatchBluetoothKeyReq = deleteBatchBluetoothKeyReq;
    }

    @Override
    public Object getBodyJson() {
        // Returns the bean given to the constructor unchanged, and it is used as the posted JSON
        // body.
        return deleteBatchBluetoothKeyReq;
    }

    @Override
    public String getTag() {
        return "BlueToothUser/deleteBatchBluetoothKey";
    }


    @Override
    public void handleSuc(String result, String body) {
        onSuc();
    }

    public abstract void onSuc();
}
