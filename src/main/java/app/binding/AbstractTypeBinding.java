/*
 * Base data binding holding a single type text view, set once in the constructor; the 0 passed to
 * ViewDataBinding means no observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView typeTv;

  public AbstractTypeBinding(Object _bindingComponent, View _root, TextView typeTv) {
    super(_bindingComponent, _root, 0);
    this.typeTv = typeTv;
  }
}
