/*
 * Fields and parameters share the order adminCv, simpleCv, superSimpleCv. There is no title bar or
 * other include, so a subclass has no nested binding to attach or execute.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds three ConstraintLayouts. All three share a type, so argument order alone decides which
 * field gets which layout.
 */
public abstract class AbstractRoleSelectBinding extends ViewDataBinding {
    public final ConstraintLayout adminCv;
    public final ConstraintLayout simpleCv;
    public final ConstraintLayout superSimpleCv;

    public AbstractRoleSelectBinding(Object _bindingComponent, View _root,
        ConstraintLayout adminCv, ConstraintLayout simpleCv, ConstraintLayout superSimpleCv) {
        // Passes 0, since no field here is a nested binding.
        super(_bindingComponent, _root, 0);
        this.adminCv = adminCv;
        this.simpleCv = simpleCv;
        this.superSimpleCv = superSimpleCv;
    }
}
