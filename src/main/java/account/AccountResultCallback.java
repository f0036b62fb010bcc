package account;

import android.graphics.Bitmap;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.network.FileUploadRequest;

import com.obtenor.brimelix.account.AccountAct;

import java.io.File;

import util.BitmapUtil;
import prefs.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class AccountResultCallback implements ActivityResultCallback {
    public final int type;
    public final AccountAct activity;

    @Override
    public final void onActivityResult(Object obj) {
        int type = this.type;
        AccountAct accountAct = this.activity;
        switch (type) {
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                int unsetCode = AccountAct.UNSET_CODE;
                Intrinsics.checkNotNullParameter(accountAct, "this$0");
                if (result.getResultCode() == -1) {
                    accountAct.loadUserProfile();
                    return;
                }
                return;
            }
            case 1: {
                ActivityResult result = (ActivityResult) obj;
                int unsetCode = AccountAct.UNSET_CODE;
                Intrinsics.checkNotNullParameter(accountAct, "this$0");
                if (result.getResultCode() == -1) {
                    String path = accountAct.imagePath;
                    if (path == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imgpath");
                        throw null;
                    }
                    Bitmap bitmap = BitmapUtil.decodeSampledBitmap(accountAct, path);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "decodeSampledBitmapFromR…(this, imgpath, 100, 100)");
                    accountAct.getBinding().userIconInsideImg.setImageBitmap(bitmap);
                    String uploadPath = accountAct.imagePath;
                    if (uploadPath == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imgpath");
                        throw null;
                    }
                    File file = new File(uploadPath);
                    FileUploadRequest fileUploadRequest = new AvatarUploadCallback(file, accountAct);
                    accountAct.showToast(null, false);
                    fileUploadRequest.request();
                    return;
                }
                return;
            }
            default:
                ActivityResult result = (ActivityResult) obj;
                int unsetCode = AccountAct.UNSET_CODE;
                Intrinsics.checkNotNullParameter(accountAct, "this$0");
                if (result.getResultCode() == -1) {
                    PrefsHelper.putString(accountAct, "name", null);
                    PrefsHelper.putString(accountAct, "pwd", null);
                    PrefsHelper.putString(accountAct, "token", null);
                    accountAct.setResult(-1);
                    accountAct.finish();
                    return;
                }
                return;
        }
    }

    public AccountResultCallback(AccountAct accountAct, int type) {
        this.type = type;
        this.activity = accountAct;
    }
}
