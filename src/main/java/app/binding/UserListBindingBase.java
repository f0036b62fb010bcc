/*
 * Holds two text views and a list view as public final fields, set once by UserListBinding's
 * constructor, which maps them from the inflated layout by index.
 */
package app.binding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UserListBindingBase extends ViewDataBinding  {

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView ensureTv;

    @NonNull
    public final ListView userLv;

    public UserListBindingBase(Object bindingComponent, View root,
            TextView cancelTv,
            TextView ensureTv,
            ListView userLv
    ) {
        // No local fields to observe.
        super(bindingComponent, root, 0);
        this.cancelTv = cancelTv;
        this.ensureTv = ensureTv;
        this.userLv = userLv;
    }
}
