/*
 * Two-way binds a ListRecyclableView to a check box and a label. Data flows out in
 * executeBindings, which copies checked and name to leftView and rightView. It flows back through
 * checkedListener, which writes the box state into the same data object when the box is toggled.
 * The listener is installed only on a full rebind, after that pass has applied the checked state.
 * mDirtyFlags, guarded by the instance lock, tells executeBindings which steps to run.
 */
package app.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.melrivex.items.ListRecyclableView;
import com.lanrirel.guida.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class CheckBoxItemBinding extends BaseTwoViewBinding {

    // writes the check box state back into data.checked
    public final InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the view's state at callback time. When data is null, the toggle shows only in
            // the view.
            boolean leftViewChecked = ((AppCompatCheckBox) leftView).isChecked();
            ListRecyclableView data = (ListRecyclableView) CheckBoxItemBinding.this.data;
            if (data != null) {
                data.setChecked(leftViewChecked);
            }
        }
    };

    public CheckBoxItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, all found by binding tags: 0 is the root layout, 1 the check box and 2 the
        // label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CheckBoxItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatCheckBox) bindings[1],
                (AppCompatTextView) bindings[2]);
        ((AppCompatCheckBox) this.leftView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((AppCompatTextView) this.rightView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 15 is the only variable. Its object is stored in the inherited data field, and the
        // cast throws ClassCastException for a non-null object of another type.
        if (15 == variableId) {
            this.data = (ListRecyclableView) variable;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataChecked = false;
        String dataName = null;
        ListRecyclableView data = (ListRecyclableView) this.data;

        // Either a data change (bit 0) or a full rebind (bit 1) refreshes the values. A null data
        // object yields unchecked and a null name.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataChecked = data.getChecked();
                dataName = data.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButton checkBox = (AppCompatCheckBox) this.leftView;
            // setChecked is called only when the state differs. When that call fires the installed
            // listener, onChange writes back the value just read from data.
            if (checkBox.isChecked() != dataChecked) {
                checkBox.setChecked(dataChecked);
            }
            TextViewBindingAdapter.setText((AppCompatTextView) this.rightView, dataName);
        }
        // Only bit 1 gates this, so the listener is set once per full rebind rather than on each
        // data change. On the first pass the checked state is applied before the listener exists.
        if ((dirtyFlags & 0x2L) != 0) {
            CompoundButton checkBox = (AppCompatCheckBox) this.leftView;
            InverseBindingListener listener = this.checkedListener;
            if (listener == null) {
                checkBox.setOnCheckedChangeListener(null);
            } else {
                CompoundButtonBindingAdapter.setListeners(checkBox, null, listener);
            }
        }
    }

    // bit 0: data changed; bit 1: full rebind
    public long mDirtyFlags = -1L;
}
