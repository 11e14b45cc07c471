/*
 * Binds a chip's text to the title resource of the DashboardFgListItem held in the inherited
 * chipState field. setVariable stores the item and sets dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock and, when either bit is set, reads
 * getTitleResourceId and applies it to the chip as a string resource.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.lanrirel.guida.R;

import dashboard.DashboardFgListItem;

public final class ChipCountBinding extends ChipItemBinding {

    public final Chip mboundView1;
    /**
     * Starts at -1 so every bit counts as dirty until the first executeBindings. Bit 1 means
     * chipState changed and bit 2 means rebind everything.
     */
    public long mDirtyFlags = -1L;

    public ChipCountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two views are mapped: index 0 is the root layout and index 1 is the chip.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (Chip) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleResourceId = 0;
        DashboardFgListItem chipState = (DashboardFgListItem) this.chipState;

        // Mask 3 covers bit 1 (chipState set) and bit 2 (full rebind). For example, after only
        // setVariable the flags are 1, and 1 & 3 = 1, so the text is refreshed.
        if ((dirtyFlags & 3) != 0) {
                if (chipState != null) {
                    // read chipState.titleResourceId
                    titleResourceId = chipState.getTitleResourceId();
                }
        }
        if ((dirtyFlags & 3) != 0) {
            this.mboundView1.setText(titleResourceId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 15 is the only id this binding accepts. Any other id returns false, which tells the
        // caller that the variable is not used here.
        if (15 == variableId) {
            this.chipState = (DashboardFgListItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered (the local field count is 0), so nothing can report a
        // change.
        return false;
    }
}
