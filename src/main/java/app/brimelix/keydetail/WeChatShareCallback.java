/*
 * Sends the key-share request to the server. On success it passes the resulting key to a WeChat
 * chat as a mini program card. The card's path carries the share id, expiry time and device serial
 * id from the server response, and the API handle is stored on the share screen before sending. A
 * failed request closes the progress dialog and shows the server's error message under a
 * share-failure title.
 */
package app.brimelix.keydetail;

import util.ByteStringUtil;


import com.example.cat_eyes_lock.R;
import com.obtenor.brimelix.blutoothkey.SharedBlutoothKeyAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.ShareBthKeyReq;
import com.obtenor.obble_sdk.serverifyouwant.bean.ShareBthKeyRsp;
import com.obtenor.obble_sdk.serverifyouwant.featuer.blutoothkey.ShareBthKey;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class WeChatShareCallback extends ShareBthKey {
    public final SharedBlutoothKeyAct activity;

    public WeChatShareCallback(ShareBthKeyReq shareBthKeyReq, SharedBlutoothKeyAct sharedBlutoothKeyAct) {
        super(shareBthKeyReq);
        this.activity = sharedBlutoothKeyAct;
    }

    @Override
    public final void onSuc(ShareBthKeyRsp shareBthKeyRsp) {
        Intrinsics.checkNotNullParameter(shareBthKeyRsp, "shareBthKeyRsp");
        SharedBlutoothKeyAct sharedBlutoothKeyAct = this.activity;
        sharedBlutoothKeyAct.dismissDialog();
        String id = shareBthKeyRsp.id;
        Intrinsics.checkNotNullExpressionValue(id, "shareBthKeyRsp.id");
        long expireTime = shareBthKeyRsp.expireTime;
        String deviceSerialId = shareBthKeyRsp.deviceSerialId;
        Intrinsics.checkNotNullExpressionValue(deviceSerialId, "shareBthKeyRsp.deviceSerialId");
        // The client is created and registered with the screen's app id on every success, and the
        // handle is kept in wxApi.
        IWXAPI api = WXAPIFactory.createWXAPI(sharedBlutoothKeyAct, sharedBlutoothKeyAct.wxAppId, true);
        Intrinsics.checkNotNullExpressionValue(api, "createWXAPI(this, APP_ID, true)");
        sharedBlutoothKeyAct.wxApi = api;
        api.registerApp(sharedBlutoothKeyAct.wxAppId);
        WXMiniProgramObject wXMiniProgramObject = new WXMiniProgramObject();
        // The preview type opens the mini program's preview build.
        wXMiniProgramObject.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;
        wXMiniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";
        // webpageUrl is the fallback page for WeChat versions that cannot open mini programs.
        wXMiniProgramObject.webpageUrl = "http://www.qq.com";
        // For id "k1", expireTime 1000 and serial "S9", the path ends in
        // "?type=share&id=k1&expireTime=1000&deviceSerialId=S9".
        wXMiniProgramObject.path = "pages/blueLock/blueLockKey/index?type=share&id=" + id + "&expireTime=" + expireTime + "&deviceSerialId=" + deviceSerialId;
        WXMediaMessage wXMediaMessage = new WXMediaMessage(wXMiniProgramObject);
        wXMediaMessage.title = "蓝牙钥匙";
        wXMediaMessage.description = "蓝牙钥匙";
        InputStream thumb = sharedBlutoothKeyAct.getResources().openRawResource(R.raw.ob_share);
        Intrinsics.checkNotNullExpressionValue(thumb, "resources.openRawResource(R.raw.ob_share)");
        // The card thumbnail comes from a bundled raw resource that is read fully into memory.
        wXMediaMessage.thumbData = ByteStringUtil.readBytes(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds gives each transaction its own suffix.
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = wXMediaMessage;
        // The card goes to a chat.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        IWXAPI iwxapi = sharedBlutoothKeyAct.wxApi;
        // wxApi was assigned above, so this check only guards the property's declared nullability.
        if (iwxapi != null) {
            iwxapi.sendReq(req);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("api");
            throw null;
        }
    }

    @Override
    public final void handleFail(String errMsg) {
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        this.activity.dismissDialog();
        this.activity.showMessageDialogWithDefaults(errMsg, "分享失败");
    }
}
