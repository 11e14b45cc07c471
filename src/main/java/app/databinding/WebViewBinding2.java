/*
 * Base binding holding an included toolbar binding and a WebView, with one local slot that
 * ToolbarWebViewBinding uses to observe the toolbar.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends ViewDataBinding {
    public final ToolbarBinding4 toolbar;
    public final WebView webView;

    public WebViewBinding2(Object _bindingComponent, View _root, ToolbarBinding4 toolbar, WebView webView) {
        super(_bindingComponent, _root, 1);
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
