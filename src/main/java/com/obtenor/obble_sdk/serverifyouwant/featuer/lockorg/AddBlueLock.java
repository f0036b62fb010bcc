/*
 * Registers a lock by posting the AddBlueLockReq bean unchanged as the JSON body; on success the
 * reply content is discarded and the subclass's no-argument onSuc runs.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.lockorg;

import com.obtenor.obble_sdk.serverifyouwant.bean.AddBlueLockReq;

import app.network.PostJsonRequest;

/**
 * Package com.obtenor.obble_sdk.serverifyouwant.featuer.lockorg
 * <p>
 * <p>
   add lock org
 */
abstract public class AddBlueLock extends PostJsonRequest {
    AddBlueLockReq addBlueLockReq;

    public AddBlueLock(AddBlueLockReq addBlueLockReq) {
        this.addBlueLockReq = addBlueLockReq;
    }

    @Override
    public Object getBodyJson() {
        return addBlueLockReq;
    }

    @Override
    public String getTag() {
        return "DoorLock/addBlueLock";
    }

    @Override
    public void handleSuc(String result, String body) {
        // Both result and body are dropped, so nothing the server returns about the new lock
        // reaches the caller.
        onSuc();
    }

    abstract public void onSuc();
}
