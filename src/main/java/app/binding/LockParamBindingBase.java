package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class LockParamBindingBase extends ViewDataBinding {
    public final AbstractIconTitleBinding firstItem;
    public final AppCompatButton actionButton;
    public final AbstractIconTitleBinding secondItem;
    public final TitleBarBinding thirdItem;
    public final TextView titleText;
    public final AbstractIconTitleBinding fourthItem;

    /**
     * Arguments are assigned by position, not by type, and the TitleBarBinding goes to thirdItem,
     * between the second and fourth icon rows. Subclasses must pass them in exactly this order.
     */
    public LockParamBindingBase(
            Object o, 
            View view,
            TextView textView,
            AbstractIconTitleBinding abstractIconTitleBinding,
            AppCompatButton appCompatButton,
            AbstractIconTitleBinding abstractIconTitleBinding2,
            TitleBarBinding titleBarBinding,
            AbstractIconTitleBinding abstractIconTitleBinding3
    ) {
        super(o, view, 4);
        this.titleText = textView;
        this.firstItem = abstractIconTitleBinding;
        this.actionButton = appCompatButton;
        this.secondItem = abstractIconTitleBinding2;
        this.thirdItem = titleBarBinding;
        this.fourthItem = abstractIconTitleBinding3;
    }
}
