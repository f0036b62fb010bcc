/*
 * Queries the firmware endpoint with a GET built from the request bean and delivers the decoded
 * GetBlueLockFirmWareRsp to the subclass.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.ota;

import com.obtenor.obble_sdk.serverifyouwant.bean.GetBlueLockFirmWareReq;
import com.obtenor.obble_sdk.serverifyouwant.bean.GetBlueLockFirmWareRsp;

import json.JsonConverter;

import app.network.GetRequest;

public abstract class GetBlueLockFirmWare extends GetRequest {
    public GetBlueLockFirmWare(GetBlueLockFirmWareReq req) {
        super(req);
    }

    @Override
    public String getTag() {
        return "firmware/getBlueLockFirmWare";
    }

    @Override
    public void handleSuc(String result, String body) {
        // Decodes the body argument instead of result, so GetBlueLockFirmWareRsp is mapped from
        // the whole response text.
        onSuc(new JsonConverter().fromJson(GetBlueLockFirmWareRsp.class, body));
    }

    /**
     * @param  getBlueLockFirmWareRsp 新固件信息
     */
    public abstract void onSuc(GetBlueLockFirmWareRsp getBlueLockFirmWareRsp);
}
