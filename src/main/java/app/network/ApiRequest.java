/*
 * Static, process-wide settings that HttpReq.request() reads on every call, so a change here
 * affects all later requests.
 */
package app.network;

/**
 * The cloud API's settings shared by every request: the base URL the tags are put after, and the
 * token that log-in hands out.
 */
public class ApiRequest {
    /**
     * The system property that points the app at another server (for runs and tests).
     */
    public static final String BASE_URL_PROPERTY = "cloud.baseUrl";

    /**
     * Taken from the system property when the class loads; it is not final, so it can also be
     * reassigned later.
     */
    public static String baseUrl = System.getProperty(BASE_URL_PROPERTY);

    /**
     * Sent as the Authorization header of every request while it is not empty.
     */
    public static String Authorization;
}
