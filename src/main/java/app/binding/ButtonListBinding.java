/*
 * Base for a binding that exposes a cancel button and a list view; it passes 0 as the local field
 * count, so no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonListBinding extends ViewDataBinding {

    public final AppCompatButton cancelButton;
    public final ListView listView;

    public ButtonListBinding(Object bindingComponent, View view, AppCompatButton button, ListView listView) {
        super(bindingComponent, view, 0);
        this.cancelButton = button;
        this.listView = listView;
    }
}
