/*
 * Abstract binding base holding one TextView, which TvTitleBinding supplies from slot 1. It
 * reserves no local field slots.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TvTitleBaseBinding extends ViewDataBinding {
    public final TextView tv;

    public TvTitleBaseBinding(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, 0);
        this.tv = textView;
    }
}
