/*
 * Unbinds a lock by handing the UnBindBlueLockReq bean to GetRequest. Only the constructor and tag
 * are defined here, with no success callback, so any reply handling comes from GetRequest or a
 * subclass.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.lockorg;

import com.obtenor.obble_sdk.serverifyouwant.bean.UnBindBlueLockReq;

import app.network.GetRequest;

/**
 * Package com.obtenor.obble_sdk.serverifyouwant.featuer.lockorg
 * <p>
 * <p>
   unbind lock org
 */
abstract public class UnBindBlueLock extends GetRequest {

    public UnBindBlueLock(UnBindBlueLockReq req) {
        super(req);
    }

    @Override
    public String getTag() {
        return "DoorLock/unBindBlueLock";
    }
}
