/*
 * A concrete binding for a ConstraintLayout that holds a WebView, with no variables, so its rebind
 * pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrirel.guida.R;
import androidx.databinding.DataBindingComponent;

public final class WebViewBinding3 extends WebContentBinding {

    /**
     * Building from ready views skips tag clearing and invalidateAll, so dirtyFlags keeps its
     * default of 0 and hasPendingBindings reports false.
     */
    public WebViewBinding3(Object bindingComponent, View root, ConstraintLayout constraintLayout2, WebView webView1) {

        super(bindingComponent,
                root,
                (ConstraintLayout) constraintLayout2,
                (WebView) webView1);
    }

    public WebViewBinding3(DataBindingComponent bindingComponent, View root) {
        // There are two slots: the WebView at 1 is found by id through sViewsWithIds, and the root
        // container at 0 comes from its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private WebViewBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (WebView) bindings[1]);
        // invalidateAll then narrows the flags to 0x1 and requests a rebind.
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Sparse array fields.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 1);
    }

    // Values fields.
    public long dirtyFlags;

    @Override
    public final void executeBindings() {

        synchronized (this) {
            // No variables are bound, so a rebind only resets the flags, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object localFieldObj, final int fieldId) {

        return false;
    }
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {

        boolean variableSet = true;
        return variableSet;
    }

}
