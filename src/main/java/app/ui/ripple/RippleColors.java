/*
 * Static helpers for ripple color lists. ensureDefaultColor turns null into transparent and, on
 * API 22 to 27, logs a warning when the default color is transparent but the enabled-and-pressed
 * color is not. hasEnabledAndActive tests a state array for enabled plus at least one of focused,
 * pressed or hovered.
 */
package app.ui.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

/**
 * RippleColors(涟漪颜色处理)
 *
 */
public final class RippleColors {
  /** TAG(日志标签) */
  public static final String TAG = RippleColors.class.getSimpleName();

  /** ENABLED_PRESSED_STATES(启用且按下状态列表) */
  public static final int[] ENABLED_PRESSED_STATES = new int[] {
      android.R.attr.state_enabled,
      android.R.attr.state_pressed
  };

  /**
   * ensureDefaultColor(确保默认颜色)
   * @param color 输入颜色
   * @return 返回颜色列表
   */
  public static ColorStateList ensureDefaultColor(ColorStateList color) {
    if (color == null) {
      return ColorStateList.valueOf(Color.TRANSPARENT);
    }

    // On other API levels a non-null color is returned without any check.
    if (Build.VERSION.SDK_INT >= 22 && Build.VERSION.SDK_INT <= 27) {
      int defaultColor = color.getDefaultColor();
      if (Color.alpha(defaultColor) == 0) {
        // The fallback 0 is fully transparent, so a list with no pressed color logs nothing.
        int pressedOrFocusedColor = color.getColorForState(ENABLED_PRESSED_STATES, 0);
        // Example: a transparent default with an opaque pressed color logs the warning, but the
        // list is still returned unchanged.
        if (Color.alpha(pressedOrFocusedColor) != 0) {
          Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish"
              + " ripple animations.");
        }
      }
    }

    return color;
  }

  /**
   * hasEnabledAndActive(是否含有启用且活动)
   * @param state 状态
   * @return 返回含有启用且活动布尔值
   */
  public static boolean hasEnabledAndActive(int[] state) {
    boolean enabled = false;
    boolean active = false;

    // Order does not matter. For example, enabled with pressed gives true, pressed alone gives
    // false, an empty array gives false and null throws NullPointerException.
    for (int s : state) {
      if (s == android.R.attr.state_enabled) {
        enabled = true;
      } else if (s == android.R.attr.state_focused
          || s == android.R.attr.state_pressed
          || s == android.R.attr.state_hovered) {
        active = true;
      }
    }

    return enabled && active;
  }
}
