/*
 * Runs a WeChat authorization and passes the returned code to the account binding request.
 * initViews checks the launch intent, registers the app with the WeChat SDK and sends a SendAuth
 * request. WeChat's reply arrives through handleIntent, which calls onResp. On success onResp
 * hands the code to BindWechatCallback, which finishes the activity. A cancel or denial shows a
 * message and finishes here instead. The api field is created in initViews and reused by
 * onNewIntent.
 */
package com.example.cat_eyes_lock.wxapi;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.binding.WeChatBindingBase;
import app.binding.TitleBarBinding;

import com.example.cat_eyes_lock.R;
import com.obtenor.obble_sdk.serverifyouwant.bean.BindWechatReq;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import logging.Logger;

public final class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    /**
     * The same ID is used both to create the API object and to register the app, so the two stay
     * consistent.
     */
    public final String APP_ID = "YOUR_WECHAT_APP_ID";
    public IWXAPI api;

    @Override
    public final void initViews() {
        WeChatBindingBase binding = DataBindingUtil.setContentView(this, R.layout.wechat_act);
        Logger.log("WXEntryActivity", "onCreate: ");
        // Without a "userInfo" extra the activity closes before any SDK call is made; the extra's
        // value itself is not read here.
        if (!getIntent().hasExtra("userInfo")) {
            finish();
            return;
        }
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        // Lets the SDK deliver any WeChat request or response carried by the launch intent to
        // onReq or onResp.
        api.handleIntent(getIntent(), this);
        // 将该app注册到微信
        api.registerApp(APP_ID);
        // Checked before sending so the user gets a message instead of a request with no app to
        // receive it.
        if (!api.isWXAppInstalled()) {
            showMessageDialogWithDefaults("请先安装微信");
            finish();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat echoes the state back in the response, where it is only logged, not compared.
        req.state = "state";
        api.sendReq(req);
    }

    @Override
    public final CharSequence getTitleText() {
        return "微信授权";
    }

    @Override
    public final void goBack() {
    }

    @Override
    public final TitleBarBinding getTitleBarBinding() {
        return null;
    }

    @Override
    public final View getBannerView() {
        return null;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes later getIntent() calls see WeChat's reply rather than the
        // original launch intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }


    @Override
    public final void onReq(BaseReq baseReq) {
        Logger.log("WXEntryActivity", "onReq: ");
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        String result;

        // Responses of any other type are ignored.
        if (baseResp instanceof SendAuth.Resp) {
            final SendAuth.Resp response = (SendAuth.Resp) baseResp;
            Logger.log("WXEntryActivity", "onResp:"
                    + "ErrCode=" + response.errCode
                    + " state=" + response.state
                    + "  lang=" + response.lang
                    + " country = " + response.country);
            final String code = response.code;
            switch (response.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    final BindWechatReq req = new BindWechatReq();
                    req.code = code;

                    // The callback keeps a reference to this activity and dismisses the dialog and
                    // finishes it once the bind request completes.
                    BindWechatCallback bindWechatCallback = new BindWechatCallback(req, this);
                    showToast(null,false);
                    bindWechatCallback.request();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    result = "用户取消";
                    showMessageDialogWithDefaults(result);
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    result = "用户拒绝授权";
                    showMessageDialogWithDefaults(result);
                    finish();
                    break;
                // Any other error code leaves the activity open without a message.
                default:
                    break;
            }
        }
    }
}
