/*
 * Turns image Uris from pickers and the camera into file paths, and decodes files into bitmaps.
 * getPath sorts document Uris by their provider authority and otherwise falls back to a content
 * query or a file Uri's path. getDataColumn is the shared query for the "_data" column.
 * getFilePathByUri tries the path and that query first; if both fail, it copies the stream into
 * the cache directory. decodeSampledBitmap reads only the image size first, to pick a sample size
 * before the real decode.
 */
package util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** A picked or captured image: its Uri as a file path, and the file as a bitmap. */
public final class BitmapUtil {

    private BitmapUtil() {
    }

    /** The "_data" column of the first row the query gives, or null when there is none. */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        if (uri == null) {
            return null;
        }
        // A null cursor is allowed here, because try-with-resources skips close for null; the
        // cursor is closed on every other path.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws when the column is missing, and the catch below
                // turns that into a null result.
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } catch (RuntimeException e) {
            // a provider without the column (FileProvider, for one)
        }
        return null;
    }

    /** The file path behind a picked image's Uri (document, content or file), or null. */
    public static String getPath(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String authority = uri.getAuthority();
            String id = DocumentsContract.getDocumentId(uri);
            // Document ids have the form type:rest; for example "primary:DCIM/a.jpg" splits into
            // "primary" and "DCIM/a.jpg".
            String[] parts = id.split(":");
            if ("com.android.externalstorage.documents".equals(authority)) {
                // A primary id gives the external storage directory plus "/DCIM/a.jpg"; any other
                // volume gives null.
                return "primary".equalsIgnoreCase(parts[0]) ? Environment.getExternalStorageDirectory() + "/" + parts[1] : null;
            }
            if ("com.android.providers.downloads.documents".equals(authority)) {
                // newer systems give "raw:/path" or another prefixed id in place of a number
                if (id.startsWith("raw:")) {
                    // "raw:/storage/emulated/0/Download/a.png" becomes
                    // "/storage/emulated/0/Download/a.png".
                    return id.substring(4);
                }
                // A non-numeric id returns null here rather than reaching Long.parseLong.
                if (!TextUtils.isDigitsOnly(id)) {
                    return null;
                }
                Uri download = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(id));
                return getDataColumn(context, download, null, null);
            }
            if ("com.android.providers.media.documents".equals(authority)) {
                // parts[0] picks the media table and parts[1] is the row id for _id=?; "image:42"
                // queries Images with _id 42. Any other type leaves contentUri null, and
                // getDataColumn returns null.
                Uri contentUri = "image".equals(parts[0]) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        : "video".equals(parts[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : "audio".equals(parts[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : null;
                return getDataColumn(context, contentUri, "_id=?", new String[]{parts[1]});
            }
            // Document Uris from any other authority give null.
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                // For this one authority, the last path segment is itself taken as the path.
                return uri.getLastPathSegment();
            }
            // For any other content Uri, the path is looked up through its _data column.
            return getDataColumn(context, uri, null, null);
        }
        // A file Uri gives its own path; any other scheme gives null.
        return "file".equalsIgnoreCase(uri.getScheme()) ? uri.getPath() : null;
    }

    /**
     * A readable file path for the Uri: a file Uri's own path, the media store's path, or else a
     * copy of the content in the cache directory.
     */
    public static String getFilePathByUri(Uri uri, Context context) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String path = getDataColumn(context, uri, null, null);
        if (path != null) {
            return path;
        }
        // The copy is named after the last path segment; for example, a Uri ending in /42 is
        // copied to picked_42 in getCacheDir().
        File copy = new File(context.getCacheDir(), "picked_" + uri.getLastPathSegment());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            // openInputStream may return null, and then no path is returned.
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            // The copy runs in 8 KB chunks until read returns -1; each write covers only the n
            // bytes actually read.
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    public static Bitmap decodeFile(Context context, String path) {
        // BitmapFactory returns null when the file is missing or can't be decoded as an image.
        return BitmapFactory.decodeFile(path);
    }

    /** The image at path, scaled down by a power of two while both sides stay at least 100 px. */
    public static Bitmap decodeSampledBitmap(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass only fills outWidth and outHeight; it allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample keeps doubling while both halved sides stay at least 100 px; a 1000x800 image
        // goes 2, 4, 8 and stops there (125x100). An unreadable file leaves outWidth at -1, so the
        // sample stays 1.
        while (options.outWidth / (sample * 2) >= 100 && options.outHeight / (sample * 2) >= 100) {
            sample *= 2;
        }
        // The bounds-only flag must be cleared, or the second decode would return null again.
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
