/*
 * Applies the API 28 cutout approach: takes the window's layout params, lets CutoutHelper set
 * short-edge mode, then writes them back.
 */
package app.notch;

import android.view.Window;
import android.view.WindowManager;

/**
 * 刘海屏
 */
// Android P  28 的刘海屏方案
public final class AndroidPStrategy implements NotchStrategy {

    @Override
    public final void apply(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        CutoutHelper.enableCutoutMode(params);
        window.setAttributes(params);

    }

}
