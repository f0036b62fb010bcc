/*
 * Posts a UserProfileEditReq as the JSON body under the sys/user/profile/edit tag and signals
 * success through onSuc, which takes no arguments.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.account;

import com.obtenor.obble_sdk.serverifyouwant.bean.UserProfileEditReq;

import app.network.PostJsonRequest;

public abstract class UserProfileEdit extends PostJsonRequest {

    /**
     * The request is kept in this class's own package-private field, not in the inherited object
     * field that Logoff and SignOut set, and getBodyJson returns it.
     */
    UserProfileEditReq userProfileEditReq;

    public UserProfileEdit(UserProfileEditReq userProfileEditReq) {
        this.userProfileEditReq = userProfileEditReq;
    }

    @Override
    public Object getBodyJson() {
        return userProfileEditReq;
    }

    @Override
    public String getTag() {
        return "sys/user/profile/edit";
    }

    /**
     * The response result and body are discarded.
     */
    @Override
    public void handleSuc(String result, String body) {
        onSuc();
    }

    public abstract void onSuc();

}
