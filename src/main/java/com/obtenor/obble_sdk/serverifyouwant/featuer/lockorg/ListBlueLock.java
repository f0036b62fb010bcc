/*
 * Lists locks through a GetRequest whose constructor accepts any object, then converts the reply
 * into a ListBlueLockRsp for the subclass's onSuc.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.lockorg;

import com.obtenor.obble_sdk.serverifyouwant.bean.ListBlueLockRsp;

import json.JsonConverter;

import app.network.GetRequest;

/**
 * Package com.obtenor.obble_sdk.serverifyouwant.featuer.lockorg
 * <p>
 * <p>
   list lock org
 */
abstract public class ListBlueLock extends GetRequest {
    /**
     * There is no typed request bean; whatever object is given goes straight to GetRequest.
     */
    public ListBlueLock(Object req) {
        super(req);
    }

    @Override
    public String getTag() {
        return "DoorLock/listBlueLock";
    }

    @Override
    public void handleSuc(String result, String body) {
        // Parses the body argument, unlike BlueLockInfo and DoorLockProfile, which parse result;
        // swapping the argument changes which text is parsed.
        onSuc(new JsonConverter().fromJson(ListBlueLockRsp.class, body));
    }

    abstract public void onSuc(ListBlueLockRsp listBlueLockRsp);
}
