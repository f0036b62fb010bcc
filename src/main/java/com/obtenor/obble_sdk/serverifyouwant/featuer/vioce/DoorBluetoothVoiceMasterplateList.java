/*
 * GET request for one lock's voice package list. The constructor hands the request bean to
 * GetRequest, and getTag names the request. On success the JSON body is parsed into
 * VoiceProfileRsp and passed to the subclass through onSuc.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.vioce;

import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothVoiceMasterplateListReq;
import com.obtenor.obble_sdk.serverifyouwant.bean.VoiceProfileRsp;

import json.JsonConverter;

import app.network.GetRequest;

/**
 * 门锁  语音包列表
 */
public abstract class DoorBluetoothVoiceMasterplateList extends GetRequest {
    public DoorBluetoothVoiceMasterplateList(DoorBluetoothVoiceMasterplateListReq req) {
        super(req);
    }

    @Override
    public String getTag() {
        return "tdoorbluetoothvoicemasterplate/list";
    }

    @Override
    public void handleSuc(String result, String body) {
        // Like DoorBluetoothUserList, VoiceProfileRsp holds the result list, so body is parsed.
        onSuc(new JsonConverter().fromJson(VoiceProfileRsp.class, body));
    }

    /**
     * Receives the parsed response; if the body has no result field, Gson leaves that list null,
     * so check for null before iterating.
     */
    public abstract void onSuc(VoiceProfileRsp voiceProfileRsp);
}
