/*
 * Declares the six views and included bindings of the LockParamBinding layout as public final
 * fields, filled once from the constructor's arguments.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class LockParamBindingBase extends ViewDataBinding {
    public final AbstractIconTitleBinding directionRow;
    public final AppCompatButton ensureBtn;
    public final AbstractIconTitleBinding lockTimeRow;
    public final TitleBarBinding topTitle;
    public final TextView connectTipsTv;
    public final AbstractIconTitleBinding torsionRow;

    /**
     * Arguments are assigned by position, not by type, and the TitleBarBinding goes to topTitle,
     * between lockTimeRow and torsionRow. Subclasses must pass them in exactly this order.
     */
    public LockParamBindingBase(
            Object bindingComponent, 
            View view,
            TextView connectTipsTv,
            AbstractIconTitleBinding directionRow,
            AppCompatButton ensureBtn,
            AbstractIconTitleBinding lockTimeRow,
            TitleBarBinding topTitle,
            AbstractIconTitleBinding torsionRow
    ) {
        // 4 is passed to ViewDataBinding as the local field count, which sizes its table of
        // observed fields.
        super(bindingComponent, view, 4);
        this.connectTipsTv = connectTipsTv;
        this.directionRow = directionRow;
        this.ensureBtn = ensureBtn;
        this.lockTimeRow = lockTimeRow;
        this.topTitle = topTitle;
        this.torsionRow = torsionRow;
    }
}
