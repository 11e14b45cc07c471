/*
 * Sets one text view from the header item passed under variable id 15. setVariable stores the item
 * in mChipModel and sets 0x1, and invalidateAll() sets 0x2. When either bit was set,
 * executeBindings() writes the item's label, or null when there is no item. No sources are
 * observed, so onFieldChange returns false for every change.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrirel.guida.R;
import app.melrivex.shared.MelriVexHeaderRecyclableView;

/**
 * Shows a MelriVexHeaderRecyclableView's dataLabel in a single text view.
 */
public final class SecondarySingleTextBinding extends ChipItemBinding2 {

    /**
     * Starts at -1 until the constructor's invalidateAll() leaves 0x2; bit 0x1 comes only from
     * setVariable.
     */
    public long dirtyFlags = -1;
    public final AppCompatTextView titleView;

    public SecondarySingleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the ConstraintLayout root at 0 and the text view at 1.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // the views are mapped once and handed over here
    private SecondarySingleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // chipModel must hold this header type or null. A ChipModel passed under the same id 15
        // throws ClassCastException in setVariable.
        MelriVexHeaderRecyclableView item = (MelriVexHeaderRecyclableView) this.mChipModel;
        String label = null;
        // Example: after setVariable(15, null), bit 0x1 is set, label stays null and the text view
        // is given null.
        if ((3 & dirtyFlags) != 0 && item != null) {
            label = item.getDataLabel();
        }
        if ((3 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int sourceId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // SingleTextBinding takes the same id 15 but casts to SectionHeaderItem, so the object
        // passed must match the binding class for the inflated layout.
        if (15 == variableId) {
            this.mChipModel = (MelriVexHeaderRecyclableView) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            this.notifyPropertyChanged(15);
            // Notifies property 15, then queues the pass that reads the new label.
            requestRebind();
            return true;
        }
        return false;
    }
}
