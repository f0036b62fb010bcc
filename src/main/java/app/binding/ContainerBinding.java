package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds three ConstraintLayouts. All three share a type, so argument order alone decides which
 * field gets which layout.
 */
public abstract class ContainerBinding extends ViewDataBinding {
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final ConstraintLayout thirdLayout;

    public ContainerBinding(Object _bindingComponent, View _root,
        ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout) {
        // Passes 0, since no field here is a nested binding.
        super(_bindingComponent, _root, 0);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
    }
}
