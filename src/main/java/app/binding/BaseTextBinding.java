package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;

    public BaseTextBinding(Object component, View root, TextView first, TextView second) {
        // Passes 0 because this binding holds no included bindings, only two TextViews.
        super(component, root, 0);
        this.firstText = first;
        this.secondText = second;
    }
}
