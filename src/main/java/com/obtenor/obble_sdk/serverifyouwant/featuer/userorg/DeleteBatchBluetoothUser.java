/*
 * Posts a DeleteBatchBluetoothUserReq as the JSON body to the batch user deletion endpoint, then
 * on success drops the reply and calls onSuc.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.userorg;

import com.obtenor.obble_sdk.serverifyouwant.bean.DeleteBatchBluetoothUserReq;

import app.network.PostJsonRequest;

/**
 * 批量删除用户
 */
public abstract class DeleteBatchBluetoothUser extends PostJsonRequest {
    DeleteBatchBluetoothUserReq deleteBatchBluetoothUserReq;

    public DeleteBatchBluetoothUser(DeleteBatchBluetoothUserReq deleteBatchBluetoothUserReq) {
        this.deleteBatchBluetoothUserReq = deleteBatchBluetoothUserReq;
    }

    @Override
    public Object getBodyJson() {
        return deleteBatchBluetoothUserReq;
    }

    @Override
    public String getTag() {
        return "BlueToothUser/deleteBatchBluetoothUser";
    }


    @Override
    public void handleSuc(String result, String body) {
        // No result is parsed, so the subclass only learns that the deletion call succeeded.
        onSuc();
    }

    public abstract void onSuc();
}
