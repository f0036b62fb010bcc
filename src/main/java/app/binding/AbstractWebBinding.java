/*
 * Holds two buttons and a WebView of a web page layout as final fields set once by the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractWebBinding extends ViewDataBinding {
    public final AppCompatButton leftButton;
    public final AppCompatButton rightButton;
    public final WebView webView;

    public AbstractWebBinding(Object _bindingComponent, View root, AppCompatButton leftButton, AppCompatButton rightButton,
            WebView webView) {
        // Zero local observable slots, unlike the two bindings above that hold a nested title bar.
        super(_bindingComponent, root, 0);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.webView = webView;
    }
}
