/*
 * Binds one SelectSkillsRecyclableView item to a checkbox and a label, with the checked state
 * flowing both ways. setVariable stores the item and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock and, on either bit, copies the item's
 * checked flag and name into the views. On 0x2 it also installs onCheckedListener, so taps are
 * written back to the item.
 */
package app.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.melrivex.items.SelectSkillsRecyclableView;

import com.lanrirel.guida.R;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class CheckBoxBinding
        extends BaseTwoViewBinding {

    // Writes the checkbox state back into the bound item.
    public final InverseBindingListener onCheckedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the box itself rather than the item, so the value written back is what the
            // user sees; with no item bound, the tap is dropped.
            boolean checkedState = ((AppCompatCheckBox) leftView).isChecked();
            SelectSkillsRecyclableView skill = (SelectSkillsRecyclableView) data;
            if (skill != null) {
                skill.setChecked(checkedState);
            }
        }
    };
    public long dirtyFlags = -1;

    public CheckBoxBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CheckBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings fills three slots: 0 the root ConstraintLayout, 1 the label and 2 the
        // checkbox. Clearing their tags below removes the markers mapBindings used to find them.
        super(bindingComponent, root, (AppCompatCheckBox) bindings[2], (AppCompatTextView) bindings[1]);
        ((AppCompatCheckBox) leftView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((AppCompatTextView) rightView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 from the field initializer with 0x2, so the first pass installs the
        // listener and, with no item yet, shows an unchecked box and a null label.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectSkillsRecyclableView data = (SelectSkillsRecyclableView) this.data;
        java.lang.String name = null;
        boolean checked = false;
        // Example: setVariable(15, item) sets only 0x1, so the next pass re-reads the item and
        // updates both views but skips the listener block below, which needs 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

            if (data != null) {
                // read data.checked
                checked = data.getChecked();
                // read data.name
                name = data.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButton checkBox = (AppCompatCheckBox) leftView;
            // Skips setChecked when the box already shows the value, so a rebind does not cause a
            // redundant update.
            if (checkBox.isChecked() != checked) {
                checkBox.setChecked(checked);
            }
            TextViewBindingAdapter.setText(((AppCompatTextView) rightView), name);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            CompoundButton checkBox = (AppCompatCheckBox) leftView;
            InverseBindingListener listener = onCheckedListener;
            if (listener == null) {
                checkBox.setOnCheckedChangeListener(null);
            } else {
                CompoundButtonBindingAdapter.setListeners(checkBox, null, listener);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered in this class, so changes made inside the item after binding
        // reach the views only through setVariable or invalidateAll.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            data = (SelectSkillsRecyclableView) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
