/*
 * Base binding that keeps one message TextView handed in by its subclass; the 0 passed up reserves
 * no observable slots.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractMsgBinding extends ViewDataBinding {

    public final TextView msgTv;

    public AbstractMsgBinding(Object bindingComponent, View root, TextView msgTv) {
        super(bindingComponent, root, 0);
        this.msgTv = msgTv;
    }
}
