/*
 * Holds a layout container and the WebView inside it for subclasses to bind, and declares no
 * observed local fields. ZERO is a public constant set to 0 in a static initializer.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public WebContentBinding(final Object bindingComponent, final View root, final ConstraintLayout container,
                             final WebView webView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.webView = webView;
    }

    public final ConstraintLayout container;
    public final WebView webView;


}
