/*
 * Base binding for a log item row that holds one TextView, which the subclass takes from its
 * mapped views and passes in with the root view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LogItemBaseBinding extends ViewDataBinding {
    public final TextView keyNameTv;

    /**
     * Passes 0 to super because the only field is a plain TextView.
     */
    public LogItemBaseBinding(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, 0);
        this.keyNameTv = textView;
    }
}
