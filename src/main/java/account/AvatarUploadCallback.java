package account;

import com.obtenor.brimelix.account.AccountAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.UserProfileEditReq;

import java.io.File;

import app.network.FileUploadRequest;
import kotlin.jvm.internal.Intrinsics;

/**
 * 头像上传的回调
 * 失败后关闭加载框并弹出上传失败的提示框
 */
public final class AvatarUploadCallback extends FileUploadRequest {
    public final AccountAct act;

    public AvatarUploadCallback(File file, AccountAct act) {
        super(file);
        this.act=act;
    }

    /**
     * Only failure is handled here. The dialog shown before the upload is closed and the error is
     * displayed.
     */
    @Override
    public void handleFail(String errMsg) {
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        act.dismissDialog();
        act.showMessageDialogWithDefaults(errMsg, "上传头像失败");
    }

    /** The picture is stored under url: the profile edit records it as the avatar and closes the dialog. */
    @Override
    public void handleSuc(String url, String body) {
        UserProfileEditReq req = new UserProfileEditReq();
        req.avatar = url;
        new UserProfileEditCallback(req, act, url).request();
    }
}
