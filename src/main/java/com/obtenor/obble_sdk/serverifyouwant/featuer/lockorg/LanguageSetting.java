/*
 * Sends a language setting from the LanguageSettingReq bean as a GetRequest and, on success,
 * ignores the reply and calls the subclass's no-argument onSuc.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.lockorg;

import com.obtenor.obble_sdk.serverifyouwant.bean.LanguageSettingReq;

import app.network.GetRequest;

/**
 * Package com.obtenor.obble_sdk.serverifyouwant.featuer.lockorg
 * <p>
 * <p>
   setting lock org
 */
abstract public class LanguageSetting extends GetRequest {

    public LanguageSetting(LanguageSettingReq req) {
        super(req);
    }

    @Override
    public String getTag() {
        return "DoorLock/languageSetting";
    }

    @Override
    public void handleSuc(String result, String body) {
        // Result and body are both ignored.
        onSuc();
    }

    abstract public void onSuc();
}
