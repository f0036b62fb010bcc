/*
 * Holds a tips text view, a list view and one nested binding, topTitle, as public final fields.
 * The count of 1 gives that one nested binding its local field slot.
 */
package app.binding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListViewBinding extends ViewDataBinding {
    public final TextView connectTipsTv;
    public final TitleBarBinding topTitle;
    public final ListView listView;

    public ListViewBinding(Object _bindingComponent, View _root,
        TextView connectTipsTv, TitleBarBinding topTitle, ListView listView) {
        super(_bindingComponent, _root, 1);
        this.connectTipsTv = connectTipsTv;
        this.topTitle = topTitle;
        this.listView = listView;
    }
}
