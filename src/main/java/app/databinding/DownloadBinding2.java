/*
 * Binds a card whose label shows the mantra string from a DownloadMantraViewModel's LiveData. The
 * item setter and the LiveData change callback each set a bit in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock, registers the LiveData
 * again as observed field 0 and writes its current value into the label. The constructor maps the
 * inflated views, clears their binding tags and calls invalidateAll so that the first pass binds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.lanrirel.guida.R;
import app.dialogs.DownloadMantraViewModel;

public final class DownloadBinding2 extends ButtonBinding {

    public DownloadBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a six-slot array. Slots 2 to 5 are found by view id through
        // sViewsWithIds and the rest come from the layout's binding tags; the private constructor
        // reads slots 0 to 5 by these positions.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private DownloadBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[5], (AppCompatTextView) bindings[1]);
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[2];
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) bindings[3];
        AppCompatTextView appCompatTextView7 = (AppCompatTextView) bindings[4];
        ((CardView) bindings[0]).setTag(null);
        this.label.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Sparse array fields.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.iv_download, 3);
        sViewsWithIds.put(R.id.textview_title, 4);
        sViewsWithIds.put(R.id.btn_done, 5);
    }

    // Values fields.
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // Caches values to local fields.
            dirtyFlags = this.dirtyFlags;
            // The flags are cleared inside the same lock the setters use, so a bit set after this
            // point starts a later pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        DownloadMantraViewModel localItem = this.item;
        String mantraText = null;

        if ((dirtyFlags & 0x7L) != 0) {

            LiveData<String> mantraLiveData2 = (localItem != null) ? localItem.getMantraLiveData() : null;
            // Registering under local field 0 makes the library call onFieldChange with
            // localFieldId 0 when this LiveData emits. A null argument drops the previous
            // registration, so replacing the item stops updates from the old LiveData.
            this.updateLiveDataRegistration(0, mantraLiveData2);
            if (mantraLiveData2 != null) {
                mantraText = (String) mantraLiveData2.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no item, no LiveData or no value yet, mantraText stays null and null is handed
            // to the label.
            TextViewBindingAdapter.setText(this.label, mantraText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object localFieldObj, final int fieldId) {

        if (localFieldId == 0) {

            return onChangeItemMantraLiveData((LiveData) localFieldObj, fieldId);
        }
        return false;
    }
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {

        boolean variableSet = true;
        // Variable id 31 is the item; any other id returns false so the caller knows the value was
        // not taken.
        if (31 == variableId) {

            setItem((DownloadMantraViewModel) variable);
        }
        else {

            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final void setItem(final DownloadMantraViewModel localItem) {

        this.item = localItem;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Marks the mantra text dirty when the whole LiveData value changes.
     */
    private boolean onChangeItemMantraLiveData(LiveData item, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else {

            return false;
        }
    }

}
