/*
 * Binds a download dialog's title text to the result LiveData of a DownloadFixtureViewModel.
 * setViewModel stores the model and sets dirty bit 2, onFieldChange sets bit 1 when the observed
 * LiveData changes, and invalidateAll sets bit 4. executeBindings takes and clears the flags under
 * the lock. It then re-registers the LiveData in observable slot 0, so later changes come back
 * through onFieldChange, and writes its String value into titleView.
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

import com.google.android.material.button.MaterialButton;
import com.lanrirel.guida.R;

import app.dialogs.DownloadFixtureViewModel;

public final class DownloadDialogBinding extends ButtonTitleBinding {

    public long mDirtyFlags = -1L;

    public DownloadDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Six views are mapped: index 0 is the card root, index 1 the title view, and indices 2 to
        // 5 the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DownloadDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button at index 5 and the title view at index 1 go to the parent's fields.
        super(bindingComponent, root, (MaterialButton) bindings[5], (AppCompatTextView) bindings[1]);
        ConstraintLayout container = (ConstraintLayout) bindings[2];
        AppCompatImageView downloadIcon = (AppCompatImageView) bindings[3];
        AppCompatTextView titleTextView = (AppCompatTextView) bindings[4];
        ((CardView) bindings[0]).setTag(null);
        // Clears the marker tag that mapBindings used to find this view.
        this.titleView.setTag(null);
        // Registers this binding on the root view so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String result = null;
        DownloadFixtureViewModel mviewModel = this.mViewModel;

        // Mask 7 covers all three bits, so a new model, a changed result or a full invalidate each
        // cause a re-read. For example, flags 1 (only the LiveData changed) give 1 & 7 = 1.
        if ((dirtyFlags & 7) != 0) {
                LiveData mviewModelResult = null;
                if (mviewModel != null) {
                    // read mViewModel.result
                    mviewModelResult = mviewModel.getResult();
                }
                // Called even with null, so switching to a model without a result, or to no model,
                // drops the old observer.
                updateLiveDataRegistration(0, mviewModelResult);


                if (mviewModelResult != null) {
                    // read mViewModel.result.getValue()
                    result = (String) mviewModelResult.getValue();
                }
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.titleView, result);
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
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 31 is the id of the viewModel variable; any other id is reported as not set.
        if (31 == variableId) {
            setViewModel((DownloadFixtureViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(DownloadFixtureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 is registered, and it holds the result LiveData.
        if (localFieldId != 0) {
            return false;
        }
        LiveData viewModelResult = (LiveData) object;
        // A LiveData change arrives as fieldId 0. It sets bit 1 so the next executeBindings
        // re-reads the value.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Maps the layout ids of views that have no bound expression to their index in the array that
     * mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.iv_download, 3);
        sViewsWithIds.put(R.id.textview_title, 4);
        sViewsWithIds.put(R.id.btn_done, 5);
    }
}
