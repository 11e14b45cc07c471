/*
 * Shows a DownloadInfographicViewModel's result text in a card layout's text view and keeps it
 * current by observing the result LiveData. setViewModel sets bit 0x2, a change in the observed
 * result sets 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings takes and
 * clears these bits under the lock. If any bit is set, it re-reads the LiveData, re-registers it
 * in slot 0 and copies its value into the text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.dialogs.DownloadInfographicViewModel;

import com.google.android.material.button.MaterialButton;
import com.lanrirel.guida.R;

public final class DownloadBinding
        extends ButtonTextBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids get slots 2 to 5 and carry no expressions. Slot 0, the CardView root, and slot
        // 1, the text view, are found by their binding tags instead.
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.iv_download, 3);
        sViewsWithIds.put(R.id.textview_title, 4);
        sViewsWithIds.put(R.id.btn_done, 5);
    }

    public long dirtyFlags = -1L;

    public DownloadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, the btn_done button, and slot 1 become the base class's button and text fields.
        super(bindingComponent, root, (MaterialButton) bindings[5], (AppCompatTextView) bindings[1]);
        final ConstraintLayout container = (ConstraintLayout) bindings[2];
        final AppCompatImageView icon = (AppCompatImageView) bindings[3];
        final AppCompatTextView title = (AppCompatTextView) bindings[4];
        CardView card = (CardView) bindings[0];
        card.setTag(null);
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 from the field initializer with 0x4, so the first pass runs and
        // registers whatever result the view model gives, or null when there is no view model.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DownloadInfographicViewModel viewModel = mViewModel;
        java.lang.String resultText = null;
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<String> result = null;

            if (viewModel != null) {
                // read viewModel.result
                result = viewModel.getResult();
            }
            // Registering null drops any earlier observer, so swapping or clearing the view model
            // stops updates from the old LiveData. Updates arrive only once a lifecycle owner has
            // been set.
            updateLiveDataRegistration(0, result);

            if (result != null) {
                // read viewModel.result.getValue()
                resultText = result.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.text, resultText);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 is in use, and fieldId 0 means the LiveData's value changed. Example: the
        // result posts a new string, this sets 0x1, the rebind passes the 0x7 test and the text
        // view shows the new value.
        if (localFieldId != 0) {
            return false;
        }
        LiveData result = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((DownloadInfographicViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(DownloadInfographicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
}
