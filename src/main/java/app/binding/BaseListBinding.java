/*
 * Holds the list view and included title bar of a list screen, set once in the constructor; the 1
 * passed up reserves one observable local field slot.
 */
package app.binding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseListBinding extends ViewDataBinding {
    public final ListView listView;
    public final TitleBarBinding titleBar;

    public BaseListBinding(Object component, View root, ListView listView, TitleBarBinding bar) {
        super(component, root, 1);
        this.listView = listView;
        this.titleBar = bar;
    }
}
