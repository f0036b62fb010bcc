/*
 * Handles results returned to AccountAct by activities it launched for a result, with the reaction
 * chosen by the type index fixed at construction. Every branch acts only on RESULT_OK and ignores
 * all other result codes. Type 0 reloads the profile, and type 1 previews and uploads the image at
 * the activity's imagePath. Any other type clears the stored name, password and token and closes
 * the account screen with RESULT_OK.
 */
package account;

import android.app.Activity;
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
        AccountAct accountAct = this.activity;
        switch (this.type) {
            case 0: {
                // The callback receives an untyped Object, so each branch casts it to
                // ActivityResult; a result of any other type fails here with ClassCastException.
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(accountAct, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    accountAct.loadUserProfile();
                    return;
                }
                return;
            }
            case 1: {
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(accountAct, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // imagePath must be set before the launched activity returns; if it is null,
                    // the Kotlin helper throws UninitializedPropertyAccessException. The path is
                    // read again below, with the same check, for the upload.
                    String path = accountAct.imagePath;
                    if (path == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imgpath");
                        throw null;
                    }
                    Bitmap bitmap = BitmapUtil.decodeSampledBitmap(accountAct, path);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "decodeSampledBitmapFromR…(this, imgpath, 100, 100)");
                    // The decoded preview is shown in userIconInsideImg first; then the same file
                    // is sent by AvatarUploadCallback, which holds the activity so its response
                    // can update the screen.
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
                Intrinsics.checkNotNullParameter(accountAct, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The name, pwd and token entries are set to null before RESULT_OK is set and
                    // the activity finishes, so whoever started AccountAct for a result gets
                    // RESULT_OK only after the stored values are cleared.
                    PrefsHelper.putString(accountAct, "name", null);
                    PrefsHelper.putString(accountAct, "pwd", null);
                    PrefsHelper.putString(accountAct, "token", null);
                    accountAct.setResult(Activity.RESULT_OK);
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
