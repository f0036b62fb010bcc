/*
 * Superclass of the user-level binding. It keeps the three level text views and the title bar
 * binding as public final fields, each set once by the constructor from the slots the subclass
 * maps.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds three text views and the included title bar binding.
 */
public abstract class  UserLevelBindingBase extends ViewDataBinding {
    public final TextView adminCv;
    public final TextView simpleCv;
    public final TextView superSimpleCv;
    public final TitleBarBinding topTitleBinding;

    public UserLevelBindingBase(Object _bindingComponent, View _root, TextView adminCv, TextView simpleCv, TextView superSimpleCv, TitleBarBinding topTitleBinding) {
        // localFieldCount 1 reserves one observed-field slot.
        super(_bindingComponent, _root, 1);
        this.adminCv = adminCv;
        this.simpleCv = simpleCv;
        this.superSimpleCv = superSimpleCv;
        this.topTitleBinding = topTitleBinding;
    }
}
