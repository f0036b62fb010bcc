package app.network;

/**
 * A POST with a JSON body that the subclass builds itself in getBodyJson().
 */
public abstract class JsonBodyRequest extends PostJsonRequest {
}
