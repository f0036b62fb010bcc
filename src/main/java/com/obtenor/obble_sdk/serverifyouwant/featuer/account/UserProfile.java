/*
 * Fetches the user profile with a GET request. The result is parsed as UserProfileRsp and handed
 * to onSuc, and body is ignored.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.account;

import com.obtenor.obble_sdk.serverifyouwant.bean.UserProfileRsp;

import json.JsonConverter;

import app.network.GetRequest;

public abstract class UserProfile extends GetRequest {
    /**
     * The constructor takes a plain Object, so any request value can be passed to the GetRequest
     * constructor.
     */
    public UserProfile(Object req) {
        super(req);
    }

    @Override
    public String getTag() {
        return "sys/user/profile";
    }

    @Override
    public void handleSuc(String result, String body) {
        onSuc(new JsonConverter().fromJson(UserProfileRsp.class, result));
    }

    public abstract void onSuc(UserProfileRsp userProfileRsp);
}
