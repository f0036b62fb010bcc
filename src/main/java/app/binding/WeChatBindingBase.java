/*
 * Superclass for the root-only binding. It adds no fields and only forwards the component and the
 * root to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding with no views of its own beyond the root.
 */
public abstract class  WeChatBindingBase extends ViewDataBinding {
    public WeChatBindingBase(Object _bindingComponent, View _root) {
        // localFieldCount 0: nothing is observed.
        super(_bindingComponent, _root, 0);
    }
}
