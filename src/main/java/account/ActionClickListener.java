/*
 * Routes one click handler to many screens. The integer action chosen at construction picks a
 * branch, and target is cast to the screen or dialog that branch expects. Branches check form
 * input and start network requests, open bottom menus, hand lock work to callbacks, launch or
 * finish activities, share a temporary password to WeChat, or close dialogs. Whoever builds the
 * listener fixes which target type goes with which action; a mismatch throws ClassCastException
 * only when the view is clicked. The listener holds no state beyond its two final fields.
 */
package account;

import util.ByteStringUtil;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.base.BaseActivity;
import app.ui.sheet.AlertDialogWrapper;
import app.ui.sheet.ConfirmDialog;
import app.ui.sheet.ExitDialog;
import com.example.cat_eyes_lock.R;
import com.obtenor.brimelix.account.ForgetPwdAct;
import com.obtenor.brimelix.account.LogOutAct;
import com.obtenor.brimelix.account.LogoffAction;
import com.obtenor.brimelix.account.SplashAct;
import com.obtenor.brimelix.blutoothkey.SharedBlutoothKeyAct;
import com.obtenor.brimelix.keyorg.AddPwdAct;
import com.obtenor.brimelix.keyorg.ShowKeyAct;
import com.obtenor.brimelix.lockorg.AddBrimeLixAct;
import com.obtenor.brimelix.lockorg.AddBrimeLixResultAct;
import com.obtenor.brimelix.lockorg.AddBrimeLixStreamAct;
import com.obtenor.brimelix.lockorg.ChooseLockTypeAct;
import com.obtenor.brimelix.lockorg.LockVersionAct;
import com.obtenor.brimelix.lockorg.ScanBrimeLixAct;
import com.obtenor.brimelix.temppwd.ShowAndShareTempPwdAct;
import com.obtenor.brimelix.userorg.ModifyUserAct;
import com.obtenor.brimelix.userorg.DoorTimeCallback;
import com.obtenor.brimelix.userorg.ShowUserAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;
import com.obtenor.obble_sdk.serverifyouwant.bean.GetBlueLockFirmWareRsp;
import com.obtenor.obble_sdk.serverifyouwant.bean.LockFirmWare;
import com.obtenor.obble_sdk.serverifyouwant.bean.SetPasswordByPhoneAndVerifyCodeReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import dialog.WeekdayDialog;
import java.util.ArrayList;
import java.util.regex.Pattern;
import keyui.AddKeyMenuDialog;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch. Values 0 to 15 have their own branch, and any other value falls to the
     * default branch, which expects an ExitDialog.
     */
    public final int action;
    /**
     * The screen or dialog the chosen branch works on. Its runtime class must match the type that
     * branch casts it to.
     */
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch(action){
            case 0: {
                ForgetPwdAct activity = (ForgetPwdAct) target;

                String phone = activity.requireBinding().phoneEdt.getText().toString();
                String code = activity.requireBinding().authCodeEdt.getText().toString();
                String pwd = activity.requireBinding().pwdEdt.getText().toString();

                // Checks stop at the first failing field, in the order phone, code, password, and
                // focus moves to that field. errMsg stays null only when all three pass. For the
                // password, abc12345 passes, while 12345678 and abcdefgh fail the lookaheads that
                // reject all-digit or all-letter input.
                String errMsg = null;

                if (!BaseActivity.isValidPhone(phone)) {
                    errMsg = "请输入正确手机号";
                    activity.requireBinding().phoneEdt.requestFocus();
                } else if (code.length() == 0) {
                    errMsg = "请输入验证码";
                    activity.requireBinding().authCodeEdt.requestFocus();
                } else if (!Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$").matcher(pwd).find()) {
                    // 8 to 16 characters, letters and digits, not only one of them
                    errMsg = "请输入8到16位数字+字母密码";
                    activity.requireBinding().pwdEdt.requestFocus();
                }

                if (errMsg != null) {
                    activity.showMessageDialogWithDefaults(errMsg);
                    return;
                }

                // The password is passed through ByteStringUtil.encodePassword before it goes into
                // the request; the phone and code are sent as typed.
                final SetPasswordByPhoneAndVerifyCodeReq parameter = new SetPasswordByPhoneAndVerifyCodeReq();
                parameter.phone = phone;
                parameter.verifyCode = code;
                parameter.password = ByteStringUtil.encodePassword(pwd);

                // SetPasswordCallback keeps the activity so it can report the result. showToast is
                // called before request(), so whatever it shows is up before the callback calls
                // dismissDialog.
                final SetPasswordCallback setPasswordCallback = new SetPasswordCallback(parameter, activity);
                activity.showToast(null, false);
                setPasswordCallback.request();

                break;
            }
            case 1:{
                LogOutAct activity = (LogOutAct) target;

                // This only asks for confirmation. The log-off work is left to LogoffAction, which
                // is passed as the dialog's action.
                activity.showActionDialog("确认注销么", "", new LogoffAction(activity));

                break;
            }
            case 2:
            {
                SharedBlutoothKeyAct activity = (SharedBlutoothKeyAct) target;
                // A value of 0 from getValidHours() is the only case that opens the date picker.
                // Any other value shows a message saying time can be chosen only for the custom
                // option.
                if (activity.getValidHours() == 0) {
                    activity.showDatePicker();
                }else {
                    activity.showMessageDialogWithDefaults("只有自定义时才可选时间");
                }
                break;
            }
            case 3:{
                final AddPwdAct activity = (AddPwdAct) target;
                // The add-password flow continues in AddPwdAct.PwdCallback, which able receives
                // together with this activity.
                activity.getLock().able(new AddPwdAct.PwdCallback(activity));

                break;
            }
            case 4:{
                final ShowKeyAct activity = (ShowKeyAct) target;
                // The menu is offered only to a root user or to a user with a non-empty
                // parentUserCode. Anyone else gets a message asking them to create a key for the
                // parent user first.
                if (activity.getUser().isRoot() || !TextUtils.isEmpty(activity.getUser().parentUserCode)) {
                    // Menu entries follow the lock's supported functions in the fixed order
                    // finger, password, card, face. For example, a lock that supports only PWD and
                    // CARD yields two entries.
                    ArrayList<String> arrayList = new ArrayList<String>();
                    if (activity.getLock().hasFunction(DoorLockProfileRsp.FuctionIndex.FINGER)) {
                        arrayList.add("添加指纹");
                    }
                    if (activity.getLock().hasFunction(DoorLockProfileRsp.FuctionIndex.PWD)) {
                        arrayList.add("添加密码");
                    }
                    if (activity.getLock().hasFunction(DoorLockProfileRsp.FuctionIndex.CARD)) {
                        arrayList.add("添加卡片");
                    }
                    if (activity.getLock().hasFunction(DoorLockProfileRsp.FuctionIndex.FACE)) {
                        arrayList.add("添加人脸");
                    }

                    Dialog dialog = new AddKeyMenuDialog(activity, arrayList.toArray(new String[0]));

                    // The dialog is anchored to the bottom and drawn edge to edge with no decor
                    // padding. If getWindow() returns null, the dialog is never shown.
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setGravity(Gravity.BOTTOM);
                        window.setWindowAnimations(R.style.dialogStyle);
                        window.getDecorView().setPadding(0, 0, 0, 0);
                        WindowManager.LayoutParams layoutParams = window.getAttributes();

                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度设置为屏幕
                        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                        window.setAttributes(layoutParams);
                        dialog.show();
                    }
                } else {
                    activity.showMessageDialogWithDefaults("该用户的门锁内父用户没有钥匙，请先为其父用户创建钥匙");
                }
                break;
            }
            case 5:{
                final AddBrimeLixAct activity = (AddBrimeLixAct) target;
                // Empty input and input shorter than 6 characters get separate messages. For
                // example, 12345 is rejected and 123456 goes on.
                String pwd = activity.getLockBinding().lockPwdEdt.getText().toString();
                String errMsg = null;
                if (TextUtils.isEmpty(pwd)) {
                    errMsg = "输入密码";
                } else {
                    if (pwd.length() < 6) {
                        errMsg = "密码不能小于6位";
                    }
                }
                if (errMsg != null) {
                    activity.showMessageDialogWithDefaults(errMsg);
                } else {
                    // The password and the hasUser flag travel as extras to the next step.
                    // Finishing this screen keeps it off the back stack.
                    activity.startActivity(new Intent(activity, AddBrimeLixStreamAct.class).putExtra("pwd", pwd).putExtra("hasUser", activity.hasUser));
                    activity.finish();
                }

                break;
            }
            case 6:{
                final AddBrimeLixResultAct activity = (AddBrimeLixResultAct) target;
                // Replaces the result screen with lock-type selection, so Back does not return to
                // the result.
                activity.startActivity(new Intent(activity, ChooseLockTypeAct.class));
                activity.finish();

                break;
            }
            case 7:{
                final ChooseLockTypeAct activity = (ChooseLockTypeAct) target;
                activity.showMessageDialogWithDefaults("no");

                break;
            }
            case 8:{
                final LockVersionAct activity = (LockVersionAct) target;
                // When getFirmwareInfo() is null, the click does nothing. Otherwise each
                // LockFirmWare's deviceVersion becomes one picker entry, in the order of result.
                if (activity.getFirmwareInfo() != null) {
                    ArrayList<String> versionArray = new ArrayList<>();
                    final GetBlueLockFirmWareRsp firmwareInfo = activity.getFirmwareInfo();
                    for (final LockFirmWare lockFirmWare : firmwareInfo.result) {
                        versionArray.add(lockFirmWare.deviceVersion);
                    }

                    Dialog dialog = new LockVersionAct.VersionPickerDialog(activity, versionArray.toArray(new String[0]));

                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setGravity(Gravity.BOTTOM);
                        window.setWindowAnimations(R.style.dialogStyle);
                        window.getDecorView().setPadding(0, 0, 0, 0);
                        WindowManager.LayoutParams layoutParams = window.getAttributes();

                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度设置为屏幕
                        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                        window.setAttributes(layoutParams);
                        dialog.show();
                    }
                }

                break;
            }
            case 9:{
                final ScanBrimeLixAct activity = (ScanBrimeLixAct) target;
                // Hides the permission hint before scanning starts.
                activity.getBinding().permissionTipsTv.setVisibility(View.GONE);
                activity.startScan();

                break;
            }
            case 10:{
                final ShowAndShareTempPwdAct activity = (ShowAndShareTempPwdAct) target;

                // These four activity values become the mini program's query string, inserted as
                // they are. For example, lockName A, offlineKey 123456, timesCount 3 and
                // endTimeFormat X give ?lockName=A&password=123456&times=3&validity=X.
                final String lockName = activity.lockName;
                final String offlineKey = activity.offlineKey;
                final int timesCount = activity.timesCount;
                final String endTimeFormat = activity.endTimeFormat;


                final String appId = activity.appId;
                // The API object is kept on the activity and is registered with appId before
                // sendReq runs.
                final IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, appId, true);
                activity.wxApi = wxApi;
                wxApi.registerApp(appId);

                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;
                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
                miniProgramObj.webpageUrl = "http://www.qq.com";
                miniProgramObj.path = "/pages/offlinePassword/shareLockPassword?lockName=" + lockName + "&password=" + offlineKey + "&times=" + timesCount + "&validity=" + endTimeFormat;

                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = "临时密码";
                msg.description = "临时密码";

                // The share thumbnail bytes are read from the ob_share raw resource.
                byte[] thumbBytes = ByteStringUtil.readBytes(activity.getResources().openRawResource(R.raw.ob_share));
                msg.thumbData = thumbBytes;

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction tag appends the current time in milliseconds, so two shares made
                // in different milliseconds get different tags.
                req.transaction = "miniProgram" + System.currentTimeMillis();
                req.message = msg;
                // WXSceneSession sends the card to a chat rather than to moments or favorites.
                req.scene = SendMessageToWX.Req.WXSceneSession;

                wxApi.sendReq(req);
                break;
            }
            case 11:{
                final ModifyUserAct activity = (ModifyUserAct) target;

                // The work continues in DoorTimeCallback, which is handed to able on the lock
                // profile.
                activity.getLockProfile().able(new DoorTimeCallback(activity));

                break;
            }
            case 12:{
                final ShowUserAct activity = (ShowUserAct) target;
                // The work continues in ShowUserAct.LockTimeCallbackConnect, which is given the
                // activity.
                activity.getLock().able(new ShowUserAct.LockTimeCallbackConnect(activity));

                break;
            }
            case 13:{
                final WeekdayDialog dialog = (WeekdayDialog) target;
                // Only closes the weekday dialog.
                dialog.dismiss();

                break;
            }
            case 14:{
                ConfirmDialog dialog = (ConfirmDialog) target;
                // The dialog is dismissed before onConfirm, so the confirm handler runs after the
                // dismiss request.
                dialog.dismiss();
                dialog.onConfirm();
                break;
            }
            case 15:{
                AlertDialogWrapper dialog = (AlertDialogWrapper) target;
                // Same order as the branch above: dismiss first, then onConfirm.
                dialog.dismiss();
                dialog.onConfirm();
                break;
            }
            default:{
                // The ExitDialog must also be a SplashAct.PrivacyNoticeDialog, or the second cast
                // throws. The splash activity is finished before the dialog is dismissed.
                ExitDialog dialog = (ExitDialog) target;
                SplashAct.PrivacyNoticeDialog activity = (SplashAct.PrivacyNoticeDialog) dialog;
                activity.splashAct.finish();
                dialog.dismiss();
                break;
            }
        }
    }
}
