/*
 * An HttpReq whose body is a multipart form with a single part named "file", holding the given
 * file under its own name. The request goes to the base URL followed by the avatar tag.
 */
package app.network;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Uploads the user's avatar picture as the multipart part "file"; the result is its new URL.
 */
public class FileUploadRequest extends HttpReq {
    final File file;

    public FileUploadRequest(File file) {
        this.file = file;
    }

    @Override
    public String getTag() {
        return "sys/user/avatar";
    }

    @Override
    public void handleSuc(String url, String body) {
    }

    @Override
    Request.Builder newRequest(String url) {
        // The media type is fixed, so every file is labelled image/jpeg whatever its real content.
        RequestBody part = RequestBody.create(file, MediaType.get("image/jpeg"));
        return new Request.Builder().url(url).post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), part).build());
    }
}
