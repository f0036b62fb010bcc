/*
 * Base binding that stores a confirm button, an editable title row and a title bar. The included
 * tvTitle and topTitle account for the count of 2 passed up.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractModifyNameBinding extends ViewDataBinding {
    public final AppCompatButton ensureBtn;
    public final TextEditBindingBase tvTitle;
    public final TitleBarBinding topTitle;

    public AbstractModifyNameBinding(Object _bindingComponent, View root, AppCompatButton ensureBtn, TextEditBindingBase tvTitle,
            TitleBarBinding topTitle) {
        // Two local fields tracked by the library.
        super(_bindingComponent, root, 2);
        this.ensureBtn = ensureBtn;
        this.tvTitle = tvTitle;
        this.topTitle = topTitle;
    }
}
