/*
 * Receives the results of three activities launched from AccountAct and writes them back into its
 * user info and views. The type fixed at construction picks the branch: 0 for a phone number, 1
 * for a picked image, and any other value for a nickname. Each branch acts only on RESULT_OK. The
 * image branch turns the returned Uri into a file path and stores it in act.imagePath. It then
 * shows the decoded bitmap, calls act.showToast(null, false) and starts an AvatarUploadCallback,
 * whose success sends a UserProfileEditCallback that stores the uploaded url as the avatar.
 */
package account;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.obtenor.brimelix.account.AccountAct;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import util.BitmapUtil;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements ActivityResultCallback {

    /**
     * Any value other than 0 or 1 is handled as a nickname result, so a wrong number silently
     * lands in the default branch.
     */
    public final int type;

    public final AccountAct act;

    /**
     * The activity comes first and the type second.
     */
    public ActivityResultHandler(AccountAct accountAct, int type) {
        this.type = type;
        this.act = accountAct;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0: {
                ActivityResult phoneResult = (ActivityResult) obj;
                // This throws before any work if act is null.
                Intrinsics.checkNotNullParameter(this.act, "this$0");
                // Any result code but RESULT_OK, such as a cancel, leaves the stored phone and the
                // screen unchanged.
                if (phoneResult.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = phoneResult.getData();
                    // A RESULT_OK result that carries no Intent throws here instead of storing a
                    // null phone.
                    Intrinsics.checkNotNull(intent);
                    // A missing "phone" extra stores null, and the text field then shows the same
                    // stored value.
                    this.act.getUserInfo().phone = intent.getStringExtra("phone");
                    this.act.getBinding().phoneRow.leftEdt.setText(this.act.getUserInfo().phone);
                    return;
                }
                return;
            }
            case 1: {
                ActivityResult imageResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(this.act, "this$0");
                if (imageResult.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = imageResult.getData();
                    // Unlike the phone branch, a missing Intent or Uri is tolerated and ends with
                    // no path.
                    Uri uri = intent == null ? null : intent.getData();
                    String path = null;
                    // Resolve the picked image's Uri to a file path
                    if (uri != null) {
                        // For a plain Uri, a file scheme uses its path, and a Photos content
                        // authority uses the last segment. Any other content Uri is queried
                        // through getDataColumn, and any other scheme gives no path.
                        if (!DocumentsContract.isDocumentUri(this.act, uri)) {
                            if (!"content".equalsIgnoreCase(uri.getScheme())) {
                                if ("file".equalsIgnoreCase(uri.getScheme())) {
                                    path = uri.getPath();
                                }
                            } else if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                                path = uri.getLastPathSegment();
                            } else {
                                path = BitmapUtil.getDataColumn(this.act, uri, null, null);
                            }
                        } else if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                            // A document id such as "primary:DCIM/a.jpg" splits into "primary" and
                            // "DCIM/a.jpg", giving the external storage directory plus
                            // "/DCIM/a.jpg". Volumes other than primary give no path.
                            String[] parts = DocumentsContract.getDocumentId(uri).split(":");
                            if ("primary".equalsIgnoreCase(parts[0])) {
                                path = Environment.getExternalStorageDirectory() + "/" + parts[1];
                            }
                        } else {
                            if (!"com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                                    String[] mediaParts = DocumentsContract.getDocumentId(uri).split(":");
                                    String mediaType = mediaParts[0];
                                    // An id such as "image:42" picks the Images table and queries
                                    // the row whose _id is "42". A type other than image, video or
                                    // audio passes a null Uri.
                                    Uri contentUri = "image".equals(mediaType) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : "video".equals(mediaType) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : "audio".equals(mediaType) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : null;
                                    path = BitmapUtil.getDataColumn(this.act, contentUri, "_id=?", new String[]{mediaParts[1]});
                                }
                            } else {
                                String documentId = DocumentsContract.getDocumentId(uri);
                                // Newer systems give "raw:/path" or another prefixed id in place of
                                // a number.
                                if (documentId.startsWith("raw:")) {
                                    path = documentId.substring(4);
                                } else if (TextUtils.isDigitsOnly(documentId)) {
                                    Uri downloadsUri = Uri.parse("content://downloads/public_downloads");
                                    Uri withAppendedId = ContentUris.withAppendedId(downloadsUri, Long.valueOf(documentId));
                                    path = BitmapUtil.getDataColumn(this.act, withAppendedId, null, null);
                                }
                            }
                        }
                    }
                    // A pick that gives no file path is dropped.
                    if (path == null) {
                        return;
                    }
                    Intrinsics.checkNotNullExpressionValue(path, "getImageAbsolutePath(this, uri)");
                    // The path is stored on the activity first, so the preview and the upload read
                    // the same value.
                    this.act.imagePath = path;
                    this.act.getBinding().userIconInsideImg.setImageBitmap(BitmapUtil.decodeFile(this.act, this.act.imagePath));
                    // If the upload fails, its callback dismisses the dialog and shows the server
                    // message.
                    AvatarUploadCallback uploadCallback = new AvatarUploadCallback(new File(this.act.imagePath), this.act);
                    // This runs before the request starts, so the dismissDialog calls in the
                    // upload and edit callbacks have something to close.
                    this.act.showToast(null, false);
                    uploadCallback.request();
                    return;
                }
                return;
            }
            default: {
                ActivityResult nameResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(this.act, "this$0");
                if (nameResult.getResultCode() == Activity.RESULT_OK) {
                    // No null check is made here: a RESULT_OK result without an Intent throws a
                    // NullPointerException on getData().
                    this.act.getUserInfo().nickName = nameResult.getData().getStringExtra("name");
                    this.act.getBinding().nameRow.leftEdt.setText(this.act.getUserInfo().nickName);
                    return;
                }
                return;
            }
        }
    }
}
