/*
 * Notch strategy that looks up an extra-flags method on Window by reflection and calls it with
 * three combined flags. Any failure, including the method being absent, is logged and otherwise
 * ignored.
 */
package app.notch;

import android.util.Log;
import android.view.Window;

import java.lang.reflect.Method;

//小米
public final class XiaomiStrategy implements NotchStrategy {

  @Override
  public final void apply(Window window) {
    // MIUI adds Window.addExtraFlags; 0x100 | 0x200 | 0x400 lets the content use the notch area in
    // portrait and landscape. Without the method the window is left as it was.
    try {
      Method method = Window.class.getMethod("addExtraFlags", int.class);
      method.invoke(window, 0x00000100 | 0x00000200 | 0x00000400);
    } catch (Exception e) {
      Log.e("BangScreenTools", "exception:" + e.getMessage());
    }
  }
}
