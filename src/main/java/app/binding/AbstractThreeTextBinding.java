package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Three text views in first, second, third order. There are no included bindings, so there are no
 * observable slots.
 */
public abstract class AbstractThreeTextBinding extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public AbstractThreeTextBinding(Object bindingComponent, View root, TextView firstText, TextView secondText,
            TextView thirdText) {
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
