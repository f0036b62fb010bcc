/*
 * Under Robolectric, install registers a package that the OpenSDK accepts as WeChat and adds the
 * stub to the phone's outside apps. handle then takes intents aimed at that package, builds a
 * response for auth and share requests, and reply delivers it to the caller's
 * wxapi.WXEntryActivity.
 */
package wechat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import androidx.test.platform.app.InstrumentationRegistry;

import com.example.cat_eyes_lock.Phone;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowActivity;

import cloud.CloudStub;

/**
 * STAND-IN for the WeChat app, a host program that is not here. Written from the app's callers
 * (WXEntryActivity's SendAuth request, the mini-program shares) and the OpenSDK's message
 * format as the library itself reads and writes it (its Req/Resp bundles, extras and checksum), with
 * only what they use. install() makes WeChat look installed, carrying WeChat's
 * signing certificate (the OpenSDK checks the installed WeChat against it), and adds the stand-in to
 * the phone's other apps. It takes the requests the OpenSDK sends to WeChat and answers as WeChat
 * does, with an intent to the app's wxapi.WXEntryActivity that the SDK's handleIntent accepts:
 * a SendAuth request gets a code the cloud stand-in takes (CloudStub.wechatCode(nickName)) unless the
 * user cancels or refuses (answer), a SendMessageToWX request (a share to a chat) is recorded,
 * printed and answered as sent.
 */
public final class WeChatStub implements Phone.Outside {
    public static final String PACKAGE = "com.tencent.mm";
    /** WeChat's signing certificate (DER, hex): what an installed WeChat presents. */
    static final String CERTIFICATE =
            "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302"
            + "383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355"
            + "040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564"
            + "313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f"
            + "706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a17"
            + "0d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f"
            + "6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f"
            + "6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e742047"
            + "75616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e06035504"
            + "03130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb13"
            + "23670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859"
            + "e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c37355"
            + "0ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c"
            + "8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad"
            + "341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93e"
            + "ce5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";
    /** The version of the SDK messages this WeChat speaks (ConstantsAPI.SDK_VERSION of the reply). */
    static final int SDK_VERSION = 0x26080000;

    /** The WeChat user who is signed in. */
    public String nickName = "微信用户";
    /** What the user does on WeChat's authorization page: ERR_OK, ERR_USER_CANCEL or ERR_AUTH_DENIED. */
    public int answer = BaseResp.ErrCode.ERR_OK;
    /** Every message shared through WeChat, in order. */
    public final List<SendMessageToWX.Req> shared = new ArrayList<>();

    /** Installs WeChat on the phone and lets it answer the app's requests. */
    public static WeChatStub install(Context context, Phone phone) {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        // the SDK level this WeChat supports, as WeChat's manifest tells it (mini programs included)
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", SDK_VERSION);
        info.signatures = new Signature[]{new Signature(CERTIFICATE)};
        shadowOf(context.getPackageManager()).installPackage(info);
        WeChatStub weChat = new WeChatStub();
        phone.outside.add(weChat);
        return weChat;
    }

    /** The last message shared through WeChat, or null. */
    public SendMessageToWX.Req lastShared() {
        return shared.isEmpty() ? null : shared.get(shared.size() - 1);
    }

    @Override
    public boolean handle(Phone phone, Activity from, ShadowActivity.IntentForResult sent) {
        Intent request = sent.intent;
        if (request.getComponent() == null || !PACKAGE.equals(request.getComponent().getPackageName())) {
            return false;
        }
        Bundle extras = request.getExtras();
        String caller = request.getStringExtra(ConstantsAPI.APP_PACKAGE);
        BaseResp resp;
        switch (extras.getInt("_wxapi_command_type")) {
            case ConstantsAPI.COMMAND_SENDAUTH: {
                SendAuth.Req req = new SendAuth.Req(extras);
                SendAuth.Resp auth = new SendAuth.Resp();
                // The user's choice comes only from the answer field, with no authorization page
                // shown, unlike WeChat, where the user decides on screen.
                auth.errCode = answer;
                auth.state = req.state;
                if (answer == BaseResp.ErrCode.ERR_OK) {
                    auth.code = CloudStub.wechatCode(nickName);
                    // Language and country are fixed here, while WeChat reports the signed-in
                    // user's own settings.
                    auth.lang = "zh_CN";
                    auth.country = "CN";
                }
                System.out.println("[WeChat stand-in] " + caller + " asks for " + req.scope + ": "
                        + (answer == BaseResp.ErrCode.ERR_OK ? nickName + " agrees" : "refused (" + answer + ")"));
                resp = auth;
                resp.transaction = req.transaction;
                break;
            }
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX: {
                SendMessageToWX.Req req = new SendMessageToWX.Req(extras);
                shared.add(req);
                StringBuilder line = new StringBuilder("[WeChat stand-in] shared to chat: ")
                        .append(req.message.title).append(" | ").append(req.message.description);
                if (req.message.mediaObject instanceof WXMiniProgramObject) {
                    WXMiniProgramObject mini = (WXMiniProgramObject) req.message.mediaObject;
                    line.append(" | mini program ").append(mini.userName).append(' ').append(mini.path);
                }
                System.out.println(line);
                resp = new SendMessageToWX.Resp();
                // Every share is answered as sent, with no chat picked and no way to back out,
                // unlike WeChat, where the user chooses a chat and may cancel.
                resp.errCode = BaseResp.ErrCode.ERR_OK;
                resp.transaction = req.transaction;
                break;
            }
            // Any other command type, such as opening a mini program or paying, gets no answer
            // from this stub, unlike WeChat, which handles those requests.
            default:
                return false;
        }
        reply(phone, from, caller, resp);
        return true;
    }

    /** Sends the answer back as WeChat does: to the caller's wxapi.WXEntryActivity, with the SDK's message extras. */
    private static void reply(Phone phone, Activity from, String caller, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?from=" + PACKAGE;
        Intent intent = new Intent().setClassName(caller, caller + ".wxapi.WXEntryActivity")
                .putExtras(bundle)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.SDK_VERSION, SDK_VERSION)
                .putExtra(ConstantsAPI.APP_PACKAGE, PACKAGE)
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(content, SDK_VERSION, PACKAGE));
        if (from.getClass().getName().equals(intent.getComponent().getClassName()) && !from.isFinishing()) {
            // the entry activity is singleTask and is the one waiting: it gets the answer as a new intent
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(from, intent);
        } else {
            phone.open(intent);
        }
    }
}
