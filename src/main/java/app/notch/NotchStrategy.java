/*
 * Common contract for notch handling, applied to a single window.
 */
package app.notch;

import android.view.Window;

//刘海屏通用方案
public interface NotchStrategy {
    void apply(Window window);
}
