package app.binding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListViewBinding extends ViewDataBinding {
    public final TextView titleTv;
    public final TitleBarBinding topTitle;
    public final ListView listView;

    public ListViewBinding(Object _bindingComponent, View _root,
        TextView titleTv, TitleBarBinding topTitle, ListView listView) {
        // Passes 1, matching the single nested binding held here, topTitle.
        super(_bindingComponent, _root, 1);
        this.titleTv = titleTv;
        this.topTitle = topTitle;
        this.listView = listView;
    }
}
