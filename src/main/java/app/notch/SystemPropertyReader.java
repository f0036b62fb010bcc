/*
 * Reads a system property through the reflected SystemProperties.get, creating
 * SystemPropertyMethod on first use.
 */
package app.notch;

import java.lang.reflect.Method;

public final class SystemPropertyReader {

    public static SystemPropertyReader instance;

    public static String getSystemProperty(String key) {
        if (SystemPropertyMethod.instance == null) {
            synchronized (SystemPropertyMethod.class) {
                SystemPropertyMethod.instance = new SystemPropertyMethod();
            }
        }
        String property = null;
        try {
            Method method = SystemPropertyMethod.getPropertyMethod;
            property = (String) (method != null ? method.invoke(null, key) : null);
        } catch (Exception e) {
        }
        // A missing method, an invocation error or a null result all give an empty string; other
        // values come back trimmed, e.g. " V12 " becomes "V12".
        return null != property ? property.trim() : "";
    }
}
