/*
 * Holds a label text view and an edit field as public final fields, set once by TextEditBinding's
 * constructor from the views it maps out of the layout.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextEditBindingBase extends ViewDataBinding  {

    @NonNull
    public final TextView leftTv;

    @NonNull
    public final EditText rightEdt;

    public TextEditBindingBase(Object bindingComponent, View root,
            TextView leftTv,
            EditText rightEdt
    ) {
        super(bindingComponent, root, 0);
        this.leftTv = leftTv;
        this.rightEdt = rightEdt;
    }
}
