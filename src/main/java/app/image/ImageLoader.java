/*
 * Loads a picture from a URL into an ImageView using one shared instance. load wraps the URL in a
 * Request, and into starts a new thread for each call that opens the stream, decodes it and posts
 * the bitmap to the main thread. Errors are only logged, and a stream that does not decode to a
 * bitmap sets nothing.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Shows a picture from a URL in an ImageView: load(url).into(view) fetches it on a background
 * thread and sets the bitmap on the main thread. A failed fetch leaves the view as it was.
 */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    /**
     * Bound to the main looper, so posted work runs on the UI thread, where Android requires views
     * to be changed.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ImageLoader() {
    }

    public static ImageLoader get() {
        return INSTANCE;
    }

    public Request load(String url) {
        return new Request(url);
    }

    public final class Request {
        private final String url;

        Request(String url) {
            this.url = url;
        }

        public void into(ImageView view) {
            // Each call gets its own thread; two calls for the same view race, and whichever
            // bitmap is posted last stays.
            new Thread(() -> {
                // try-with-resources closes the stream on success and on failure alike.
                try (InputStream in = new URL(url).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // decodeStream returns null when the data is not an image, and in that case
                    // the view keeps its current picture.
                    if (bitmap != null) {
                        mainHandler.post(() -> view.setImageBitmap(bitmap));
                    }
                } catch (Exception e) {
                    // Any failure, such as a bad URL or a network error, ends here; the view is
                    // not changed and nothing is retried.
                    Log.e("ImageLoader", "load " + url + ": " + e.getMessage());
                }
            }).start();
        }
    }
}
