package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrirel.guida.R;

/**
 * No bound variables: the only state is the single 0x1 bit from b0(), and U() just clears it.
 */
public final class DialogfragmentProgressBinding extends LayoutBaseBinding  {

    public long dirtyFlags;
    /**
     * Maps R.id.progress_bar to bindings index 1. No field for that view is kept here.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress_bar, 1);
    }
    @Override
    public final void U() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean Z() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void b0() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        j0();
    }
    @Override
    public final boolean e0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean m0(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    public DialogfragmentProgressBinding(Object bindingComponent, View root, ConstraintLayout root1) {
        super(bindingComponent, root, root1);
    }
}
