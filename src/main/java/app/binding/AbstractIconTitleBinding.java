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

  /** The same row under the names the screens read: label (left), value (right), the whole row. */
  public final TextView labelText;
  public final TextView valueText;
  public final View clickArea;
  /** The same row under the names AddUserAct reads: content (label), value, rowRoot. */
  public TextView getContent() { return titleTv; }
  public TextView getValue() { return subtitleTv; }
  public View getRowRoot() { return getRoot(); }
  /** The label under the name BrimeLixSetAct reads (its value is getValue above). */
  public TextView getLabel() { return titleTv; }

  /**
   * Parameters come as icon, title, subtitle, while the fields declare subtitleTv before titleTv.
   * Callers must follow the parameter order, since both are TextViews and a swap compiles.
   */
  public AbstractIconTitleBinding(Object _bindingComponent, View _root, ImageView iconImg,
      TextView titleTv, TextView subtitleTv) {
    super(_bindingComponent, _root, 0);
    this.iconImg = iconImg;
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
    this.labelText = titleTv;
    this.valueText = subtitleTv;
    this.clickArea = _root;
  }
}
