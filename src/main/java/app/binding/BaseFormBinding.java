package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFormBinding extends ViewDataBinding {
    public final AbstractIconTitleBinding includeA;
    public final AbstractIconTitleBinding includeB;
    public final AppCompatButton submitButton;
    public final AbstractIconTitleBinding includeC;
    public final TitleBarBinding titleBar;

    public BaseFormBinding(Object component, View root, AbstractIconTitleBinding a, AbstractIconTitleBinding b, AppCompatButton confirmBtn, AbstractIconTitleBinding c, TitleBarBinding bar) {
        // The 4 equals the included bindings held: includeA, includeB, includeC and titleBar.
        // Subclasses pass them by position, with the button between b and c.
        super(component, root, 4);
        this.includeA = a;
        this.includeB = b;
        this.submitButton = confirmBtn;
        this.includeC = c;
        this.titleBar = bar;
    }
}
