/*
 * Reports a version number to the server with a GET carrying the UploadVersionReq; the reply
 * content is ignored, and success just triggers the argument-free onSuc.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.ota;

import com.obtenor.obble_sdk.serverifyouwant.bean.UploadVersionReq;

import app.network.GetRequest;

/**
 * 上传版本号
 */
public abstract class UploadVersion extends GetRequest {
    public UploadVersion(UploadVersionReq req) {
        super(req);
    }

    @Override
    public String getTag() {
        return "DoorLock/uploadVersion";
    }

    @Override
    public void handleSuc(String result, String body) {
        onSuc();
    }

    public abstract void onSuc();
}
