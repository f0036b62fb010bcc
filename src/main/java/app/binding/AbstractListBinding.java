package app.binding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a title, a subtitle and a list view. There are no observable slots.
 */
public abstract class AbstractListBinding extends ViewDataBinding {

    public final TextView titleTv;
    public final TextView subtitleTv;

    public AbstractListBinding(Object bindingComponent, View root, TextView titleTv, TextView subtitleTv,
            ListView view) {
        super(bindingComponent, root, 0);
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        // The final field declared below must still be assigned here, exactly once.
        this.view = view;
    }
    public final ListView view;
}
