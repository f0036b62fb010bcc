package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a title, an input field, an action button and the top title bar.
 */
public abstract class AbstractPhoneBinding extends ViewDataBinding {

    public final AppCompatButton actionBtn;
    public final EditText inputEt;
    public final TextView titleTv;
    public final TitleBarBinding topTitle;

    public AbstractPhoneBinding(Object bindingComponent, View root, TextView titleTv, AppCompatButton actionBtn,
            EditText inputEt, TitleBarBinding topTitle) {
        // One observable slot, matching the single included binding, topTitle.
        super(bindingComponent, root, 1);
        this.titleTv = titleTv;
        this.actionBtn = actionBtn;
        this.inputEt = inputEt;
        this.topTitle = topTitle;
    }
}
