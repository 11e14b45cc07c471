/*
 * Binds a progress dialog layout whose root ConstraintLayout is the only view it keeps; the
 * progress bar gets a slot by id but no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrirel.guida.R;
import androidx.databinding.DataBindingComponent;

/**
 * No bound variables: the only state is the single 0x1 bit from invalidateAll(), and executeBindings() just clears it.
 */
public final class DialogfragmentProgressBinding extends LayoutBaseBinding  {

    /**
     * Set to -1 in the private constructor, then replaced with 0x1 when that constructor calls
     * invalidateAll().
     */
    public long dirtyFlags;
    /**
     * Read by mapBindings to locate views by id instead of by binding tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress_bar, 1);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so no field change is ever reported.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Stores the root through the superclass; the private constructor below adds the tag cleanup
     * and the first invalidation.
     */
    public DialogfragmentProgressBinding(Object bindingComponent, View root, ConstraintLayout root1) {
        super(bindingComponent, root, root1);
    }

    public DialogfragmentProgressBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root by tag and the animation by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogfragmentProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
