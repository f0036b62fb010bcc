/*
 * The constructor takes connectTipsTv first, even though the field list starts with ensureBtn, so
 * a subclass must follow the parameter order. All four parameters have distinct types, so a
 * misplaced argument fails to compile.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a title, an input field, an action button and the top title bar.
 */
public abstract class AbstractPasswordBinding extends ViewDataBinding {

    public final AppCompatButton ensureBtn;
    public final EditText pwdEdt;
    public final TextView connectTipsTv;
    public final TitleBarBinding topTitle;

    public AbstractPasswordBinding(Object bindingComponent, View root, TextView connectTipsTv, AppCompatButton ensureBtn,
            EditText pwdEdt, TitleBarBinding topTitle) {
        // One observable slot, matching the single included binding, topTitle.
        super(bindingComponent, root, 1);
        this.connectTipsTv = connectTipsTv;
        this.ensureBtn = ensureBtn;
        this.pwdEdt = pwdEdt;
        this.topTitle = topTitle;
    }
}
