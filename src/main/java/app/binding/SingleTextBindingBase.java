/*
 * Holds one text view as a public final field, set once by a subclass constructor, with zero local
 * fields passed to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBindingBase extends ViewDataBinding  {

    @NonNull
    public final TextView textView;

    public SingleTextBindingBase(Object bindingComponent, View root,
            TextView textView
    ) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
