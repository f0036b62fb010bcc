/*
 * Base for a binding with one text view and no observable fields, since 0 local fields are passed
 * up.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    public final TextView textView;

    public SingleTextBinding(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, 0);
        this.textView = textView;
    }
}
