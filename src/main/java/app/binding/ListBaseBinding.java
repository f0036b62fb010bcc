/*
 * Holds the add button and the list view that a list-screen binding finds in its layout and passes
 * to this constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class  ListBaseBinding extends ViewDataBinding {
    public final AppCompatButton addBtn;
    public final ListView lockList;

    public ListBaseBinding(Object _bindingComponent, View _root, AppCompatButton addBtn, ListView lockList) {
        // Zero asks the data binding library for no local observable field slots.
        super(_bindingComponent, _root, 0);
        this.addBtn = addBtn;
        this.lockList = lockList;
    }
}
