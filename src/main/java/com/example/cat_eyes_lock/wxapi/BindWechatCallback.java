/*
 * Reports the result of a WeChat binding request back to the WXEntryActivity that started it. The
 * request is handed to BindWechat's constructor, and either outcome closes the activity's progress
 * dialog, shows a message and finishes the activity.
 */
package com.example.cat_eyes_lock.wxapi;

import android.app.Activity;
import android.content.Intent;

import app.base.BaseActivity;

import com.obtenor.obble_sdk.serverifyouwant.bean.BindWechatReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.account.BindWechat;

public final class BindWechatCallback extends BindWechat {
    public final WXEntryActivity activity;

    public BindWechatCallback(BindWechatReq req, WXEntryActivity act) {
        super(req);
        activity = act;
    }

    @Override
    public final void onSuc(String nickName) {
        activity.dismissDialog();
        activity.showMessageDialogWithDefaults("绑定成功");
        // The string passed to onSuc is returned as the "nickName" extra.
        activity.setResult(Activity.RESULT_OK,new Intent().putExtra("nickName",nickName));
        activity.finish();
    }

    @Override
    public final void handleFail(String errMsg) {
        activity.dismissDialog();
        activity.showMessageDialogWithDefaults(errMsg);
        // No setResult here, so the caller receives Android's default RESULT_CANCELED with no
        // data.
        activity.finish();
    }
}
