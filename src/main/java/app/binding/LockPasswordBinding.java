/*
 * Exposes a lock password screen: a password input, a confirm button, two text views and a nested
 * topTitle binding, each set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class LockPasswordBinding extends ViewDataBinding {
    public final TextView connectTipsTv;
    public final AppCompatButton ensureBtn;
    public final EditText lockPwdEdt;
    public final TextView tipsTv;
    public final TitleBarBinding topTitle;

    public LockPasswordBinding(Object _bindingComponent, View _root,
        TextView connectTipsTv, AppCompatButton ensureBtn, EditText lockPwdEdt, TextView tipsTv,
        TitleBarBinding topTitle) {
        // One local field slot, matching the single nested binding, topTitle.
        super(_bindingComponent, _root, 1);
        this.connectTipsTv = connectTipsTv;
        this.ensureBtn = ensureBtn;
        this.lockPwdEdt = lockPwdEdt;
        this.tipsTv = tipsTv;
        this.topTitle = topTitle;
    }
}
