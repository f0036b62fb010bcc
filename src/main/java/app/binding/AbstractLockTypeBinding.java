/*
 * Base binding that stores two ConstraintLayouts and a title bar from a subclass. btLockCl and
 * wifiLockCl share a type and topTitle sits between them in the parameter list, so their positions
 * must not be swapped.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLockTypeBinding extends ViewDataBinding {
    public final ConstraintLayout btLockCl;
    public final TitleBarBinding topTitle;
    public final ConstraintLayout wifiLockCl;

    public AbstractLockTypeBinding(Object _bindingComponent, View root, ConstraintLayout btLockCl, TitleBarBinding topTitle,
            ConstraintLayout wifiLockCl) {
        // One local field, so a subclass's own flags start at bit 1.
        super(_bindingComponent, root, 1);
        this.btLockCl = btLockCl;
        this.topTitle = topTitle;
        this.wifiLockCl = wifiLockCl;
    }
}
