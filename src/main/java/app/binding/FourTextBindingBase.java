/*
 * Holds four text views as public final fields, set once by a subclass constructor such as
 * ConfirmDialogBinding, which maps them out of the inflated view tree.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FourTextBindingBase extends ViewDataBinding  {

    @NonNull
    public final TextView msgTv;

    @NonNull
    public final TextView notTv;

    @NonNull
    public final TextView sureTv;

    @NonNull
    public final TextView titleTv;

    public FourTextBindingBase(Object bindingComponent, View root,
            TextView msgTv,
            TextView notTv,
            TextView sureTv,
            TextView titleTv
    ) {
        // Zero local fields, so no observer slots are set up.
        super(bindingComponent, root, 0);
        this.msgTv = msgTv;
        this.notTv = notTv;
        this.sureTv = sureTv;
        this.titleTv = titleTv;
    }
}
