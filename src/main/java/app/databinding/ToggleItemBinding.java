/*
 * Binds a NotificationItem to a row with a title, a subtitle and a CustomToggleButton. Setting
 * variable 15 stores the item and marks bit 1, and invalidateAll marks bit 2. On either bit,
 * executeBindings sets the two text resources and brings the toggle to the item's checked state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrirel.guida.R;
import com.lanrirel.guida.ui.customview.CustomToggleButton;

import app.push.NotificationItem;
import androidx.databinding.DataBindingComponent;

public final class ToggleItemBinding extends CardImageBinding2 {
    /**
     * Only divider1 is found by id, in slot 4; slots 1 to 3 are the tagged views.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.divider1, 4);
    }

    public ToggleItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIdIndexes));
    }

    private ToggleItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 4 is passed as an image, slots 2 and 1 as texts and slot 3 as the toggle, in the
        // base's parameter order.
        super(bindingComponent, view, (AppCompatImageView) objArr[4], (AppCompatTextView) objArr[2], (CustomToggleButton) objArr[3], (AppCompatTextView) objArr[1]);
        // All bits set until invalidateAll narrows them to 2.
        dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.title.setTag(null);
        ((CustomToggleButton) this.divider).setTag(null);
        ((AppCompatTextView) this.highlight).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 15 is the only variable; other ids return false and leave the item as it was.
        if (15 == variableId) {
            this.viewModel = (NotificationItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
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
        long dirtyFlags;
        boolean checked;
        int newsTitle;
        int newsSubtitle;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NotificationItem notificationItem = (NotificationItem) this.viewModel;
        // Mask 3 means bit 1 or bit 2; with no item the toggle is unchecked and both resource ids
        // are 0.
        if ((dirtyFlags & 3) == 0 || notificationItem == null) {
            checked = false;
            newsTitle = 0;
            newsSubtitle = 0;
        } else {
            // Checked only when both flags hold: enabled true with active false gives an unchecked
            // toggle.
            checked = notificationItem.enabled && notificationItem.active;
            newsTitle = notificationItem.titleRes;
            newsSubtitle = notificationItem.descriptionRes;
        }
        if ((dirtyFlags & 3) != 0) {
            // titleRes goes to title, and descriptionRes to the view held in highlight.
            this.title.setText(newsTitle);
            CompoundButton toggle = (CustomToggleButton) this.divider;
            // The current state is compared first, so setChecked is called only when the state
            // actually differs.
            if (toggle.isChecked() != checked) {
                toggle.setChecked(checked);
            }
            ((AppCompatTextView) this.highlight).setText(newsSubtitle);
        }
    }
}
