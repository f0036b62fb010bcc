/*
 * Holds a WebView and an included title bar set once in the constructor; the 1 passed up reserves
 * one observable local field slot.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseWebBinding extends ViewDataBinding {
    public final TitleBarBinding titleBar;
    public final WebView webView;

    public BaseWebBinding(Object component, View root, TitleBarBinding bar, WebView browser) {
        super(component, root, 1);
        this.titleBar = bar;
        this.webView = browser;
    }
}
