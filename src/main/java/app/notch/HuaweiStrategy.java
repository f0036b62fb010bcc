/*
 * Sets the Huawei notch flag by reflection. It wraps the window's layout params in the vendor
 * LayoutParamsEx class and calls that class's addHwFlags with a flag. Any reflection failure, such
 * as the class being absent on other devices, is logged and ignored.
 */
package app.notch;

import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

//华为
public final class HuaweiStrategy implements NotchStrategy {

  @Override
  public final void apply(Window window) {
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    try {
      Class<?> layoutParamsExCls = Class.forName("com.huawei.android.view.LayoutParamsEx");
      Constructor<?> con = layoutParamsExCls.getConstructor(WindowManager.LayoutParams.class);
      Object layoutParamsExObj = con.newInstance(layoutParams);
      Method method = layoutParamsExCls.getMethod("addHwFlags", int.class);
      //通过 addHwFlags 添加华为的刘海屏标志位
      method.invoke(layoutParamsExObj, 0x00010000);
    } catch (Exception e) {
      Log.e("BangScreenTools", "exception:" + e.getMessage());
    }

  }
}
