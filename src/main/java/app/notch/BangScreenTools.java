/*
 * Picks one NotchStrategy for the device and caches it in strategy. selectStrategy chooses by SDK
 * level first. For API 26 and 27 it then checks the manufacturer or system properties read through
 * SystemPropertyReader.
 */
package app.notch;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;

/**
 * 刘海屏适配 入口类
 */
public final class BangScreenTools {

    public NotchStrategy strategy;
    public final int sdkVersion;

    public static BangScreenTools instance;

    public BangScreenTools() {
        sdkVersion = Build.VERSION.SDK_INT;
        strategy = null;
    }

    /**
     * Selection runs only while strategy is null, so the first result sticks; e.g. SDK 30 goes
     * straight to AndroidPStrategy and SDK 25 to DefaultStrategy.
     */
    public final void selectStrategy() {
        if (strategy == null) {
            if (sdkVersion < Build.VERSION_CODES.O) {
                strategy = new DefaultStrategy();

            } else if (sdkVersion < Build.VERSION_CODES.P) {
                // Only creates the reader's instance; getSystemProperty is static and sets up its
                // own method lookup on first use.
                if (SystemPropertyReader.instance == null) {
                    synchronized (SystemPropertyReader.class) {
                        SystemPropertyReader.instance = new SystemPropertyReader();
                    }
                }

                String manufacturer = Build.MANUFACTURER;
                // The checks run in order and the first match wins: manufacturer containing
                // HUAWEI, then a non-empty MIUI version name, a vivo OS name, and finally any
                // product brand.
                if (!TextUtils.isEmpty(manufacturer) && manufacturer.contains("HUAWEI")) {
                    Log.i("BangScreenTools", "HuaWei");
                    strategy = new HuaweiStrategy();
                } else if (!TextUtils.isEmpty(SystemPropertyReader.getSystemProperty(
                        "ro.miui.ui.version.name"))) {
                    Log.i("BangScreenTools", "Miui");
                    strategy = new XiaomiStrategy();
                } else if (!TextUtils.isEmpty(
                        SystemPropertyReader.getSystemProperty("ro.vivo.os.name"))) {
                    Log.i("BangScreenTools", "Vivo");
                    strategy = new VivoStrategy();
                } else if (!TextUtils.isEmpty(
                        SystemPropertyReader.getSystemProperty("ro.product.brand"))) {
                    Log.i("BangScreenTools", "Oppo");
                    strategy = new OppoStrategy();
                } else {
                    // With no match strategy stays null, so a later call repeats the checks.
                    return;
                }

            } else {
                Log.i("BangScreenTools", "PB");
                strategy = new AndroidPStrategy();
            }
        }

    }

    // Android 8.0 以下不做处理
    public static final class DefaultStrategy implements NotchStrategy {
        @Override
        public final void apply(Window window) {

        }

    }

}
