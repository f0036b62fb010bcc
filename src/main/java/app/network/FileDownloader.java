/*
 * Fetches a URL with the shared HttpReq client and writes the whole body to dir/name. It reports
 * through the two abstract callbacks, always posted to the main looper. Transport errors,
 * non-success status codes and read or write errors all end in onDownloadFailed with a prefixed
 * message. Success passes both the absolute file path and the downloaded bytes.
 */
package app.network;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file (firmware, voice package) into dir/name off the main thread and reports on
 * the main thread.
 */
public abstract class FileDownloader {

    public abstract void onDownloadSucceeded(String filePath, byte[] data);

    public abstract void onDownloadFailed(String errMsg);

    public void downloadFile(String url, String dir, String name) {
        HttpReq.client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                HttpReq.mainHandler.post(() -> onDownloadFailed("下载失败:" + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-success status is reported with its numeric code, and no file is created
                // in that case.
                if (!response.isSuccessful()) {
                    HttpReq.mainHandler.post(() -> onDownloadFailed("下载失败:" + response.code()));
                    return;
                }
                File file = new File(dir, name);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // The body is read fully into memory before writing, so the same bytes reach
                    // both the file and onDownloadSucceeded.
                    byte[] data = response.body().bytes();
                    out.write(data);
                    HttpReq.mainHandler.post(() -> onDownloadSucceeded(file.getAbsolutePath(), data));
                } catch (IOException e) {
                    // Reusing onFailure sends read and write errors through the same main-thread
                    // failure report as transport errors.
                    onFailure(call, e);
                }
            }
        });
    }
}
