/*
 * Base data binding holding an icon, a title and a subtitle view, each set once by the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The parameters take title before subtitle, which is not the field order. The 0 passed to super
   * means no observable local fields are tracked.
   */
  public AbstractIconTitleBinding(Object _bindingComponent, View _root, ImageView iconImg,
      TextView titleTv, TextView subtitleTv) {
    super(_bindingComponent, _root, 0);
    this.iconImg = iconImg;
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
  }
}
