/*
 * Base data binding for a layout with an icon image and a title text; it stores the two views once
 * and passes zero observable local fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView titleTv;

  public AbstractIconTextBinding(Object _bindingComponent, View _root, ImageView iconImg,
      TextView titleTv) {
    super(_bindingComponent, _root, 0);
    this.iconImg = iconImg;
    this.titleTv = titleTv;
  }
}
