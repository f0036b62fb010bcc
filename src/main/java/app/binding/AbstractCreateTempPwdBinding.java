/*
 * Base binding that stores three icon-title rows, a submit button and a title bar, all passed in
 * once by a subclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * The three rows all have the type AbstractIconTitleBinding, so a caller can swap expireRow,
 * validTimeRow and useCountRow without a compile error.
 */
public abstract class AbstractCreateTempPwdBinding extends ViewDataBinding {
    public final AbstractIconTitleBinding expireRow;
    public final AbstractIconTitleBinding validTimeRow;
    public final AppCompatButton submitButton;
    public final AbstractIconTitleBinding useCountRow;
    public final TitleBarBinding titleBar;

    public AbstractCreateTempPwdBinding(Object component, View root, AbstractIconTitleBinding expireRow, AbstractIconTitleBinding validTimeRow, AppCompatButton submitButton, AbstractIconTitleBinding useCountRow, TitleBarBinding titleBar) {
        // The 4 equals the included bindings held: expireRow, validTimeRow, useCountRow and titleBar.
        // Subclasses pass them by position, with the button between validTimeRow and useCountRow.
        super(component, root, 4);
        this.expireRow = expireRow;
        this.validTimeRow = validTimeRow;
        this.submitButton = submitButton;
        this.useCountRow = useCountRow;
        this.titleBar = titleBar;
    }
}
