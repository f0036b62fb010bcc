package app.binding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the cancel and ensure texts and the week list view. There are no observable slots.
 */
public abstract class AbstractListBinding extends ViewDataBinding {

    public final TextView cancelTv;
    public final TextView ensureTv;

    public AbstractListBinding(Object bindingComponent, View root, TextView cancelTv, TextView ensureTv,
            ListView weekLv) {
        super(bindingComponent, root, 0);
        this.cancelTv = cancelTv;
        this.ensureTv = ensureTv;
        // The final field declared below must still be assigned here, exactly once.
        this.weekLv = weekLv;
    }
    public final ListView weekLv;
}
