/*
 * Base of every cloud call. A subclass supplies the tag and newRequest(url). request() joins
 * ApiRequest.baseUrl with the tag, adds the stored token when it is set, and enqueues the call on
 * the one shared client. OkHttp runs the callback on a worker thread, and both outcomes are posted
 * through mainHandler. The default handleFail only logs the message under the tag.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import logging.Logger;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One call to the cloud API. request() sends it off the main thread; the reply comes back on the
 * main thread: handleSuc(result, body) when the server answers {"code":200,"msg":...,"result":...},
 * where result is the reply's result (a string as it is, other JSON as text) and body the whole
 * reply, or handleFail(msg) with the server's msg or the transport error.
 */
public abstract class HttpReq {
    /**
     * One client for every request and for FileDownloader, so they share OkHttp's connection pool
     * and dispatcher threads.
     */
    static final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper; each post from the worker callback runs later on the UI thread.
     */
    static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public abstract String getTag();

    public abstract void handleSuc(String result, String body);

    public void handleFail(String errMsg) {
        Logger.debug(getTag(), errMsg);
    }

    abstract Request.Builder newRequest(String url);

    public void request() {
        // The tag is appended directly, so baseUrl must end where the tag can start, for example
        // with a trailing slash.
        Request.Builder builder = newRequest(ApiRequest.baseUrl + getTag());
        if (!TextUtils.isEmpty(ApiRequest.Authorization)) {
            builder.header("Authorization", ApiRequest.Authorization);
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postFail("网络错误:" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                JsonObject reply;
                try {
                    body = response.body().string();
                    // A body that cannot be read, or is not a JSON object, becomes a server error
                    // carrying the HTTP status.
                    reply = JsonParser.parseString(body).getAsJsonObject();
                } catch (IOException | RuntimeException e) {
                    postFail("服务器错误:" + response.code());
                    return;
                }
                JsonElement code = reply.get("code");
                JsonElement msg = reply.get("msg");
                // Only code 200 counts as success. Otherwise the server's msg is passed on, or the
                // HTTP status when msg is missing or JSON null: {"code":500,"msg":"x"} gives
                // handleFail("x").
                if (code == null || code.getAsInt() != 200) {
                    postFail(msg == null || msg.isJsonNull() ? "服务器错误:" + response.code() : msg.getAsString());
                    return;
                }
                JsonElement result = reply.get("result");
                // A missing result gives "". A string result arrives without quotes, and an object
                // such as {"id":1} arrives as its JSON text.
                String text = result == null ? "" : result.isJsonPrimitive() ? result.getAsString() : result.toString();
                mainHandler.post(() -> handleSuc(text, body));
            }
        });
    }

    void postFail(String errMsg) {
        mainHandler.post(() -> handleFail(errMsg));
    }
}
