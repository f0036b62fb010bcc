/*
 * After the server accepts an updated shared key, builds a WeChat mini-program message from the
 * key shown on the detail screen and sends it to a chat. Success reads the key's id, expiry and
 * device serial id, then creates a WeChat API object with the screen's app id, registers it and
 * stores it on the screen. It then builds the message and sends it through that stored object.
 * Failure only shows the server message.
 */
package app.brimelix.keydetail;

import app.base.BaseActivity;
import util.ByteStringUtil;

import com.example.cat_eyes_lock.R;
import com.obtenor.brimelix.blutoothkey.ShowBluethtoothKeyDetial;
import com.obtenor.obble_sdk.serverifyouwant.bean.UpdateShareBthKeyReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.blutoothkey.UpdateShareBthKey;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;

/** After the share is updated, sends the key as a WeChat mini-program message. */
public final class UpdateShareKeyWechatCallback extends UpdateShareBthKey {

    public final ShowBluethtoothKeyDetial activity;

    public UpdateShareKeyWechatCallback(UpdateShareBthKeyReq updateShareBthKeyReq, ShowBluethtoothKeyDetial showBluethtoothKeyDetial) {
        super(updateShareBthKeyReq);
        this.activity = showBluethtoothKeyDetial;
    }

    @Override
    public final void handleFail(String errMsg) {
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        this.activity.dismissDialog();
        // On failure nothing is sent to WeChat; the dialog is dismissed and the message shown.
        this.activity.showMessageDialogWithDefaults(errMsg);
    }

    @Override
    public final void onSuc(String result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.activity.dismissDialog();
        // The id and device serial id must be non-null, or the Kotlin checks throw before any
        // WeChat call.
        String id = this.activity.getBluetoothKey().id;
        Intrinsics.checkNotNullExpressionValue(id, "bluetoothKey.id");
        long expireTime = this.activity.getBluetoothKey().expireTime;
        String deviceSerialId = this.activity.getBluetoothKey().deviceSerialId;
        Intrinsics.checkNotNullExpressionValue(deviceSerialId, "bluetoothKey.deviceSerialId");
        String appId = this.activity.wxAppId;
        IWXAPI api = WXAPIFactory.createWXAPI(this.activity, appId, true);
        Intrinsics.checkNotNullExpressionValue(api, "createWXAPI(this, APP_ID, true)");
        // The API object is stored on the screen and then registered with the same app id it was
        // created with.
        this.activity.wxApi = api;
        api.registerApp(appId);
        WXMiniProgramObject wXMiniProgramObject = new WXMiniProgramObject();
        // The preview type opens the preview build of the mini program.
        wXMiniProgramObject.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;
        wXMiniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";
        wXMiniProgramObject.webpageUrl = "http://www.qq.com";
        StringBuilder sb = new StringBuilder();
        sb.append("pages/blueLock/blueLockKey/index?type=share&id=");
        sb.append(id);
        sb.append("&expireTime=");
        sb.append(expireTime);
        // With id k9, expireTime 5000 and serial S1, the path is
        // pages/blueLock/blueLockKey/index?type=share&id=k9&expireTime=5000&deviceSerialId=S1; the
        // values are appended as they are, without URL encoding.
        wXMiniProgramObject.path = sb.append("&deviceSerialId=").append(deviceSerialId).toString();
        WXMediaMessage wXMediaMessage = new WXMediaMessage(wXMiniProgramObject);
        wXMediaMessage.title = "蓝牙钥匙";
        wXMediaMessage.description = "蓝牙钥匙";
        InputStream thumb = this.activity.getResources().openRawResource(R.raw.ob_share);
        Intrinsics.checkNotNullExpressionValue(thumb, "resources.openRawResource(R.raw.ob_share)");
        // The bytes of the ob_share raw resource become the message thumbnail.
        wXMediaMessage.thumbData = ByteStringUtil.readBytes(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // miniProgram plus the current milliseconds gives each send its own transaction tag, which
        // WeChat returns in its response.
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = wXMediaMessage;
        // WXSceneSession sends to a chat the user picks, not to Moments or favorites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        IWXAPI wxApi = this.activity.wxApi;
        // The API object is read back from the screen field set above; if that field is empty, the
        // uninitialized-property exception names api and nothing is sent.
        if (wxApi != null) {
            wxApi.sendReq(req);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("api");
            throw null;
        }
    }
}
