/*
 * Validates a user phone number with a GET; the server's textual boolean decides between onSuc and
 * handleFail.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.userorg;

import com.obtenor.obble_sdk.serverifyouwant.bean.CheckPhoneReq;

import java.util.Locale;

import app.network.GetRequest;

/**
 * 校验用户手机号
 */
public abstract class CheckPhone extends GetRequest {
    public CheckPhone(CheckPhoneReq req) {
        super(req);
    }

    @Override
    public String getTag() {
        return "BlueToothUser/checkPhone";
    }

    @Override
    public void handleSuc(String result, String body) {
        // The match ignores case, so "true", "TRUE" and "True" all pass; anything else fails with
        // an empty message.
        if (result.toLowerCase(Locale.ROOT).equals("true")) {
            onSuc();
        } else {
            handleFail("");
        }
    }

    public abstract void onSuc();
}
