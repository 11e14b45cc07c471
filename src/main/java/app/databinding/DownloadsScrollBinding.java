/*
 * Fills a RecyclerView inside a scroll view with the List held in the downloads LiveData of a
 * YourAuctionViewModel. setViewModel sets bit 2, a change of the observed LiveData sets bit 1
 * through onFieldChange, and invalidateAll sets bit 4. executeBindings swaps the flags to zero
 * under the lock, re-registers the LiveData in slot 0 and passes its current List to
 * ViewBindings.setItems.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrirel.guida.R;

import java.util.List;

import com.lanrirel.guida.ui.features.yourauction.viewmodel.YourAuctionViewModel;
import webutil.ViewBindings;

public final class DownloadsScrollBinding extends DownloadListBinding {

    public long mDirtyFlags = -1L;

    public DownloadsScrollBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: index 0 is the scroll view root, index 1 the recycler view, and
        // index 2 the label from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DownloadsScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This parent constructor takes the root first, then the recycler view, and the binding
        // component last.
        super(
            root,
            (RecyclerView) bindings[1],
            bindingComponent
        );
        AppCompatTextView downloadsLabel = (AppCompatTextView) bindings[2];
        ((ScrollView) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YourAuctionViewModel mviewModel = this.mViewModel;
        LiveData mviewModelDownloads = null;
        // Stays null when there is no model or no downloads LiveData, and setItems then receives
        // null.
        List mviewModelDownloads1 = null;

        // Any of the three bits triggers a re-read. For example, flags 2 after setViewModel give 2
        // & 7 = 2.
        if ((dirtyFlags & 7) != 0) {
                if (mviewModel != null) {
                    // read mViewModel.downloads
                    mviewModelDownloads = mviewModel.downloads;
                }
                // Re-registering on each pass keeps slot 0 on the current model's LiveData, and
                // passing null drops the previous one.
                updateLiveDataRegistration(0, mviewModelDownloads);


                if (mviewModelDownloads != null) {
                    // read mViewModel.downloads.getValue()
                    mviewModelDownloads1 = (List) mviewModelDownloads.getValue();
                }
        }
        if ((dirtyFlags & 7) != 0) {
            ViewBindings.setItems(this.recyclerView, mviewModelDownloads1, null);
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
        // 31 is the viewModel variable id; any other id returns false.
        if (31 == variableId) {
            setViewModel((YourAuctionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(YourAuctionViewModel ViewModel) {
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
        if (localFieldId != 0) {
            return false;
        }
        LiveData viewModelDownloads = (LiveData) object;
        // A LiveData change arrives as fieldId 0 and sets bit 1, so only the list is re-read on
        // the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Index 2 is the label, which has an id but no bound expression.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_downloads_label, 2);
    }
}
