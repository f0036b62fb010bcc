/*
 * Posts a SignOutReq as the JSON body under the sys/user/logout tag and reports success to onSuc
 * with no data.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.account;

import com.obtenor.obble_sdk.serverifyouwant.bean.SignOutReq;

import app.network.PostJsonRequest;

public abstract class SignOut extends PostJsonRequest {
    public SignOut(SignOutReq object) {
        this.object = object;
    }

    @Override
    public Object getBodyJson() {
        return object;
    }

    @Override
    public String getTag() {
        return "sys/user/logout";
    }

    @Override
    public void handleSuc(String result, String body) {
        // Result and body are dropped, so callers learn only that the call succeeded.
        onSuc();
    }

    public abstract void onSuc();

}
