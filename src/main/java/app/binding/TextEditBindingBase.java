package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a TextView and an EditText, each final and set once.
 */
public abstract class TextEditBindingBase extends ViewDataBinding  {

    @NonNull
    public final TextView leftTv;

    @NonNull
    public final EditText rightEdt;

    /** The same views under the names the screens read: label (left), value (the text field). */
    public final TextView labelText;
    public final EditText valueText;
    /** The same views under the names AddUserAct reads: label, content (the text field). */
    public TextView getLabel() { return leftTv; }
    public EditText getContent() { return rightEdt; }

    public TextEditBindingBase(Object bindingComponent, View root,
            TextView leftTv,
            EditText rightEdt
    ) {
        // Passes 0 as the third argument, since no included binding is held.
        super(bindingComponent, root, 0);
        this.leftTv = leftTv;
        this.rightEdt = rightEdt;
        this.labelText = leftTv;
        this.valueText = rightEdt;
    }
}
