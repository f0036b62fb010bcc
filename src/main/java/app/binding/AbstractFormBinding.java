package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Form with two icon-title rows, an editable title, a confirm button and a title bar.
 */
public abstract class AbstractFormBinding extends ViewDataBinding {
  @NonNull
  public final AbstractIconTitleBinding firstRow;

  @NonNull
  public final AbstractIconTitleBinding secondRow;

  @NonNull
  public final TextEditBindingBase tvEdtTitle;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final TitleBarBinding topTitle;

  public AbstractFormBinding(Object _bindingComponent, View _root,
      AbstractIconTitleBinding firstRow, AbstractIconTitleBinding secondRow,
      TextEditBindingBase tvEdtTitle, AppCompatButton confirmBtn, TitleBarBinding topTitle) {
    // 4 observed fields, matching the four included bindings (firstRow, secondRow, tvEdtTitle and
    // topTitle). A subclass's full-rebind bit would be 0x10.
    super(_bindingComponent, _root, 4);
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.tvEdtTitle = tvEdtTitle;
    this.confirmBtn = confirmBtn;
    this.topTitle = topTitle;
  }
}
