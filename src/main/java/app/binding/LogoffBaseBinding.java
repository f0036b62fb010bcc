/*
 * Abstract binding base that holds the log-out button and the included title bar's binding, both
 * passed in by LogoffBinding. It reserves one local field slot.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class LogoffBaseBinding extends ViewDataBinding {
    public final AppCompatButton logOutBtn;
    public final TitleBarBinding topTitle;

    public LogoffBaseBinding(Object bindingComponent, View view, AppCompatButton logOutBtn, TitleBarBinding topTitle) {
        super(bindingComponent, view, 1);
        this.logOutBtn = logOutBtn;
        this.topTitle = topTitle;
    }
}
