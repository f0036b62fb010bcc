package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The message, the sure button and the title of title_text_btn_dialog. There are no included
 * bindings, so there are no observable slots.
 */
public abstract class AbstractThreeTextBinding extends ViewDataBinding {

    public final TextView msgTv;
    public final TextView sureTv;
    public final TextView titleTv;

    public AbstractThreeTextBinding(Object bindingComponent, View root, TextView msgTv, TextView sureTv,
            TextView titleTv) {
        super(bindingComponent, root, 0);
        this.msgTv = msgTv;
        this.sureTv = sureTv;
        this.titleTv = titleTv;
    }
}
