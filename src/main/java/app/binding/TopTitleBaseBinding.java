/*
 * Holds only the binding of an included title bar, which a subclass passes in; one local
 * observable field slot is requested.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class  TopTitleBaseBinding extends ViewDataBinding {
    public final TitleBarBinding topTitleBinding;

    public TopTitleBaseBinding(Object _bindingComponent, View _root, TitleBarBinding topTitleBinding) {
        super(_bindingComponent, _root, 1);
        this.topTitleBinding = topTitleBinding;
    }
}
