/*
 * Sets one text view from a SectionHeaderItem passed under variable id 15. setVariable stores the
 * item in mChipModel and sets 0x1, and invalidateAll() sets 0x2. When either bit was set,
 * executeBindings() copies the item's label field, or null when there is no item, into the view.
 * onFieldChange returns false because nothing is observed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrirel.guida.R;
import headers.SectionHeaderItem;

public final class SingleTextBinding extends ChipItemBinding2 {

    /**
     * Starts at -1 until the constructor's invalidateAll() leaves 0x2.
     */
    public long dirtyFlags = -1;
    public final AppCompatTextView titleView;

    public SingleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the ConstraintLayout root at 0 and the text view at 1.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // the views are mapped once and handed over here
    private SingleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Throws ClassCastException if mChipModel holds anything other than a SectionHeaderItem or
        // null.
        SectionHeaderItem model = (SectionHeaderItem) this.mChipModel;

        String title = null;
        // label is read as a field, not through a getter. A null model leaves title null, so the
        // view is given null.
        if ((dirtyFlags & 3) != 0 && model != null) {
            title = model.label;
        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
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
        if (15 == variableId) {
            // The cast throws ClassCastException for another type under id 15; null is accepted
            // and clears the text on the next pass.
            this.mChipModel = (SectionHeaderItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            this.notifyPropertyChanged(15);
            requestRebind();
            return true;
        }
        return false;
    }
}
