/*
 * Looks up android.os.SystemProperties.get(String) by reflection and stores it in the static
 * getPropertyMethod on each construction. The class is first sought with Class.forName, then
 * through the system class loader. Any failure is logged and leaves getPropertyMethod null, which
 * readers must handle.
 */
package app.notch;

import android.util.Log;

import java.lang.reflect.Method;

public final class SystemPropertyMethod {

    public static SystemPropertyMethod instance;

    public static Method getPropertyMethod = null;

    public SystemPropertyMethod() {
        Method method = null;
        // SystemProperty
        Class<?> clsSystemProperty = null;
        try {
            clsSystemProperty = Class.forName("android.os.SystemProperties");
        } catch (ClassNotFoundException e) {
            Log.e("BangScreenTools", e.getMessage());
            try {
                clsSystemProperty = ClassLoader.getSystemClassLoader().
                        loadClass("android.os.SystemProperties");
            } catch (ClassNotFoundException classNotFoundException) {
                Log.e("BangScreenTools", classNotFoundException.getMessage());
            }
        }
        //get SystemProperty class has "get" method
        if (null != clsSystemProperty) {
            try {
                method = clsSystemProperty.getMethod("get",
                        String.class);
            } catch (Exception e) {
                Log.e("BangScreenTools", e.getMessage());
            }
        }
        // Assigned even when lookup failed, so a later construction can clear a method found
        // earlier.
        getPropertyMethod = method;
    }

}
