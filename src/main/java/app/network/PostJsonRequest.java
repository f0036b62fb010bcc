/*
 * A POST whose body is getBodyJson() serialised to JSON with a UTF-8 content type. By default that
 * is the public object field; subclasses can override getBodyJson to build the body themselves.
 */
package app.network;

import json.JsonConverter;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A POST whose body is getBodyJson() as JSON.
 */
public abstract class PostJsonRequest extends HttpReq {
    static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public Object object;

    public Object getBodyJson() {
        return object;
    }

    @Override
    Request.Builder newRequest(String url) {
        return new Request.Builder().url(url).post(RequestBody.create(new JsonConverter().toJson(getBodyJson()), JSON));
    }
}
