/*
 * Holds a single static helper that changes only the cutout mode of the given params; the caller
 * must still apply them to a window.
 */
package app.notch;

import android.view.WindowManager;

public final class CutoutHelper {

  /**
   * 用于使全面屏（刘海屏）sdk版本>=28时使用，让内容延伸到短边的刘海区域
   *
   * @param params  WindowManager.LayoutParams
   */
  public static void enableCutoutMode(WindowManager.LayoutParams params) {
    params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
  }

}
