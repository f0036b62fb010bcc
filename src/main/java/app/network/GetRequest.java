/*
 * Builds a GET request whose query string comes from the top-level JSON fields of the request
 * object, added in the order the JSON tree lists them.
 */
package app.network;

import com.google.gson.JsonElement;

import java.util.Map;

import json.JsonConverter;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * A GET whose query is the request object's fields.
 */
public abstract class GetRequest extends HttpReq {
    Object req;

    public GetRequest(Object req) {
        this.req = req;
    }

    @Override
    Request.Builder newRequest(String url) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        // A null request object gives the bare URL with no query string.
        if (req != null) {
            for (Map.Entry<String, JsonElement> field : JsonConverter.toJsonTree(req).entrySet()) {
                JsonElement value = field.getValue();
                // Primitive values are sent as plain text, and objects or arrays as their JSON
                // text. For example, the fields {"page":1,"ids":[2]} give ?page=1&ids=[2], with
                // the brackets URL-encoded.
                builder.addQueryParameter(field.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        return new Request.Builder().url(builder.build()).get();
    }
}
