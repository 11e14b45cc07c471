/*
 * Binds a fixed constraint layout that has no variables: its five child views are found by id, and
 * nothing is ever written to them. Construction marks bit 0x1, requestRebind schedules a pass, and
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrirel.guida.R;
import androidx.databinding.DataBindingComponent;

public final class FgFileBinding extends ConstraintBinding {

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 holds the root layout, so
     * the ids fill slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider3, 1);
        sViewsWithIds.put(R.id.iv_fg_file, 2);
        sViewsWithIds.put(R.id.fgfile_label, 3);
        sViewsWithIds.put(R.id.fgfile_subtitlelabel, 4);
        sViewsWithIds.put(R.id.ic_arrow_right, 5);
    }

    public long mDirtyFlags;

    public FgFileBinding(Object bindingComponent, View root, ConstraintLayout layout) {
        super(bindingComponent, root, layout);
    }

    public FgFileBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root by tag, the five others by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FgFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[0]);
        // Starts with every bit set; invalidateAll below then narrows the flags to 0x1, after the
        // root's tag is cleared and this binding is stored under R.id.dataBinding.
        this.mDirtyFlags = -1L;
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }



    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, so this stays true from construction until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
