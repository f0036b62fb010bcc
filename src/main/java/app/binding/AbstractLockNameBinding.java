/*
 * Base binding that stores a confirm button, an editable title row and a title bar. The @NonNull
 * marks are a contract only: the constructor stores whatever it is given.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * ensureBtn is the only plain view; the other two fields are included bindings.
 */
public abstract class AbstractLockNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton ensureBtn;

  @NonNull
  public final TextEditBindingBase tvEdtTitle;

  @NonNull
  public final TitleBarBinding topTitle;

  public AbstractLockNameBinding(Object _bindingComponent, View _root,
      AppCompatButton ensureBtn, TextEditBindingBase tvEdtTitle, TitleBarBinding topTitle) {
    // 2 observed fields, matching the two included bindings tvEdtTitle and topTitle. That is why
    // the subclass uses 0x4 as its full-rebind bit, above 0x1 and 0x2.
    super(_bindingComponent, _root, 2);
    this.ensureBtn = ensureBtn;
    this.tvEdtTitle = tvEdtTitle;
    this.topTitle = topTitle;
  }
}
