/*
 * Binds a screen made of an included toolbar and a WebView; the screen has no variables of its
 * own. The toolbar is a contained child binding observed as local id 0. Invalidation, pending
 * checks, the lifecycle owner and rebinds are all forwarded to it, while this binding's
 * executeBindings only clears its mask and runs the toolbar. Nothing is bound into the WebView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.lanrirel.guida.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ToolbarWebViewBinding
    extends WebViewBinding2
 {

    /**
     * Three slots: 0 is the root ConstraintLayout, 1 the toolbar include placed inside it, and 2
     * the WebView found by id.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray viewsWithIds;
    static {
        final String[] toolbarArray = {"_layout_toolbar"};
        includedLayouts.setIncludes(0,
            toolbarArray,
            new int[] {1},
            new int[] {R.layout._layout_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.webview, 2);
    }
    // dirty flag
    public long dirtyFlags = -1L;

    public ToolbarWebViewBinding(DataBindingComponent bindingComponent,
        View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private ToolbarWebViewBinding(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        super(bindingComponent, root, (ToolbarBinding4) bindings[1],
            (WebView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaching the toolbar as a contained binding routes its rebind requests and its changes
        // through this binding.
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. 0x1 is the bit set in onFieldChange when the toolbar reports a
                // change.
                dirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full rebind here also replays its bindings.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData bound inside the toolbar observes the same lifecycle; without
        // an owner those bindings would not update.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // There are no variables, so every id returns true and nothing is stored.
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the toolbar binding. Only field id 0 sets a bit; everything else returns
        // false.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBinding4 toolbarBinding = (ToolbarBinding4) object;
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }
}
