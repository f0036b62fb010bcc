/*
 * Base binding that keeps the name TextView given by its subclass and passes 0 up, so no
 * observable field slots exist.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractNameEndBinding extends ViewDataBinding {

    public final TextView nameTv;

    public AbstractNameEndBinding(Object bindingComponent, View root, TextView nameTv) {
        super(bindingComponent, root, 0);
        this.nameTv = nameTv;
    }
}
