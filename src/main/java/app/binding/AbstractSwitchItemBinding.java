/*
 * Base data binding for a row with a left text label and a right SwitchCompat; the constructor
 * stores both once and passes 0, meaning no observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSwitchItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftTv;

  @NonNull
  public final SwitchCompat rightSwitch;

  public AbstractSwitchItemBinding(Object _bindingComponent, View _root, TextView leftTv,
      SwitchCompat rightSwitch) {
    super(_bindingComponent, _root, 0);
    this.leftTv = leftTv;
    this.rightSwitch = rightSwitch;
  }
}
