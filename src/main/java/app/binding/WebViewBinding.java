/*
 * Base for a binding that holds a web view and an included title bar binding; 1 is passed as the
 * local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    public final TitleBarBinding topTitleBinding;
    public final WebView webView;

    public WebViewBinding(Object bindingComponent, View view, TitleBarBinding titleBarBinding, WebView webView) {
        super(bindingComponent, view, 1);
        this.topTitleBinding = titleBarBinding;
        this.webView = webView;
    }
}
