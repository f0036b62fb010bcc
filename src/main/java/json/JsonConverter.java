/*
 * Converts between JSON and objects through one shared Gson instance. Before writing, it replaces
 * an anonymous class with its named superclass.
 */
package json;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * The app's JSON reader and writer (Gson).
 */
public class JsonConverter {
    static final Gson gson = new Gson();

    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object obj) {
        // A null object is written as "{}" rather than Gson's "null", so the result is always an
        // object text.
        return obj == null ? "{}" : gson.toJson(obj, declared(obj));
    }

    public static JsonObject toJsonTree(Object obj) {
        // getAsJsonObject throws when obj doesn't serialize to a JSON object, for example a String
        // or a list.
        return gson.toJsonTree(obj, declared(obj)).getAsJsonObject();
    }

    /** Gson writes an anonymous class (e.g. a map filled in an initializer) as null: use its superclass. */
    static Class<?> declared(Object obj) {
        Class<?> type = obj.getClass();
        // The loop handles an anonymous class that extends another anonymous class; new
        // HashMap<>(){{...}} resolves to HashMap.
        while (type.isAnonymousClass()) {
            type = type.getSuperclass();
        }
        return type;
    }
}
