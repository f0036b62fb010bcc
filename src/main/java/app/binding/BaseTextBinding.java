/*
 * Holds two text views set once in the constructor; the 0 passed to ViewDataBinding means no
 * observable local fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {
    public final TextView leftEdt;
    public final TextView rightTv;

    public BaseTextBinding(Object component, View root, TextView leftEdt, TextView rightTv) {
        super(component, root, 0);
        this.leftEdt = leftEdt;
        this.rightTv = rightTv;
    }
}
