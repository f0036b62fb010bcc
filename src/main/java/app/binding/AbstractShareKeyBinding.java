/*
 * Base binding that a subclass fills once with a form's views. Four of the five fields are
 * included bindings with their own state, and only shareBtn is a plain view. expireRow and
 * validTimeRow share a type, so their order in the call decides which row is which.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Form with two icon-title rows, an editable title, a confirm button and a title bar.
 */
public abstract class AbstractShareKeyBinding extends ViewDataBinding {
  @NonNull
  public final AbstractIconTitleBinding expireRow;

  @NonNull
  public final AbstractIconTitleBinding validTimeRow;

  @NonNull
  public final TextEditBindingBase tvEdtTitle;

  @NonNull
  public final AppCompatButton shareBtn;

  @NonNull
  public final TitleBarBinding topTitle;

  public AbstractShareKeyBinding(Object _bindingComponent, View _root,
      AbstractIconTitleBinding expireRow, AbstractIconTitleBinding validTimeRow,
      TextEditBindingBase tvEdtTitle, AppCompatButton shareBtn, TitleBarBinding topTitle) {
    // 4 observed fields, matching the four included bindings (expireRow, validTimeRow, tvEdtTitle and
    // topTitle). A subclass's full-rebind bit would be 0x10.
    super(_bindingComponent, _root, 4);
    // Fields are stored in declaration order, which is also the parameter order.
    this.expireRow = expireRow;
    this.validTimeRow = validTimeRow;
    this.tvEdtTitle = tvEdtTitle;
    this.shareBtn = shareBtn;
    this.topTitle = topTitle;
  }
}
