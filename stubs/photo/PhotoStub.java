package photo;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.example.cat_eyes_lock.Phone;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * STAND-IN for the phone's camera app and gallery, which are not here; written from what the app asks
 * of them (AccountAct's avatar: ACTION_IMAGE_CAPTURE with an EXTRA_OUTPUT Uri, ACTION_PICK of
 * image/*), members it uses only. The camera takes a picture (a drawn JPEG) into the Uri it is
 * given and answers RESULT_OK; the gallery keeps its pictures in the shared Pictures folder, lists
 * them as the media store does (content://media/external/images/media/ID with its "_data" path) and
 * answers a pick with the chosen picture's Uri. install() also stands for the user having allowed
 * the app the camera and storage in the phone's settings.
 */
public final class PhotoStub implements Phone.Outside {
    static final List<File> pictures = new ArrayList<>();

    /** Which gallery picture the user picks (0 = first). */
    public int pick = 0;
    /** How many pictures the camera took. */
    public int taken = 0;
    /** The user backs out of the camera: it answers RESULT_CANCELED with no picture. */
    public boolean cancel = false;

    public static PhotoStub install(Context context, Phone phone) throws IOException {
        shadowOf((android.app.Application) context.getApplicationContext()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        pictures.clear();
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File photo = new File(dir, "IMG_0001.jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            draw(Color.rgb(40, 120, 200), out);
        }
        pictures.add(photo);
        PhotoStub stub = new PhotoStub();
        phone.outside.add(stub);
        return stub;
    }

    @Override
    public boolean handle(Phone phone, Activity from, ShadowActivity.IntentForResult sent) {
        Intent intent = sent.intent;
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())) {
            Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (cancel) {
                phone.reply(from, sent, Activity.RESULT_CANCELED, null);
                return true;
            }
            try (OutputStream out = from.getContentResolver().openOutputStream(output)) {
                draw(Color.rgb(200, 80, 40), out);
            } catch (IOException e) {
                phone.reply(from, sent, Activity.RESULT_CANCELED, null);
                return true;
            }
            taken++;
            System.out.println("[camera stand-in] picture taken into " + output);
            phone.reply(from, sent, Activity.RESULT_OK, null);
            return true;
        }
        if (Intent.ACTION_PICK.equals(intent.getAction()) && intent.getType() != null && intent.getType().startsWith("image/")) {
            Uri picked = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(pick + 1));
            System.out.println("[gallery stand-in] picked " + pictures.get(pick).getName() + " as " + picked);
            phone.reply(from, sent, Activity.RESULT_OK, new Intent().setData(picked));
            return true;
        }
        return false;
    }

    /** A 240x240 picture: a disc on a plain background. */
    static void draw(int color, OutputStream out) {
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawCircle(120, 120, 90, paint);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }

    /** The media store's image table as the gallery keeps it: _id (1, 2, ...) and _data (the file). */
    public static final class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            String[] columns = projection != null ? projection : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
            MatrixCursor cursor = new MatrixCursor(columns);
            // Unlike the platform media store, the selection text is ignored, and the first
            // selection argument (or else the Uri's last segment) is matched as the id alone.
            String id = selectionArgs != null && selectionArgs.length > 0 ? selectionArgs[0] : uri.getLastPathSegment();
            for (int i = 0; i < pictures.size(); i++) {
                if (String.valueOf(i + 1).equals(id)) {
                    Object[] row = new Object[columns.length];
                    for (int c = 0; c < columns.length; c++) {
                        row[c] = MediaStore.MediaColumns.DATA.equals(columns[c]) ? pictures.get(i).getAbsolutePath()
                                : MediaStore.MediaColumns._ID.equals(columns[c]) ? (Object) (long) (i + 1) : null;
                    }
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Unlike the platform media store, which adds, removes and edits rows, this provider
            // throws on insert and changes nothing on delete or update.
            throw new UnsupportedOperationException("read-only");
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
