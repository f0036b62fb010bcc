/*
 * Base for a layout binding that exposes no views and reserves no observable field slots.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractEmptyBinding extends ViewDataBinding {

    public AbstractEmptyBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
