/*
 * Binds a SoccerPlayerListsViewModel to a list-selection layout: the model's lists LiveData fills
 * the recycler view, and its soccer player name goes into createListView. setViewModel sets bit 2,
 * a change of the observed lists sets bit 1 through onFieldChange, and invalidateAll sets bit 4.
 * executeBindings re-reads the lists on any of those bits. It reads the name only on bits 2 or 4,
 * because the name comes from a plain getter that is observed in no slot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lanrirel.guida.R;

import java.util.List;

import app.melrivex.dialog.SoccerPlayerListsViewModel;
import webutil.ViewBindings;

public final class ListSelectBinding extends SelectListsBinding {

    public long mDirtyFlags = -1L;

    public ListSelectBinding(DataBindingComponent bindingComponent, View root) {
        // Seven views are mapped: index 0 is the scroll root, index 1 a bound text view, index 2
        // the recycler view, and indices 3 to 6 the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ListSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleView receives index 5 (the tv_createlist id) and createListView receives index 1,
        // the bound view that has no id entry.
        super(
            bindingComponent,
            root,
            (MaterialButton) bindings[6],
            (RecyclerView) bindings[2],
            (AppCompatTextView) bindings[5],
            (AppCompatTextView) bindings[1]
        );
        AppCompatImageView anchorView = (AppCompatImageView) bindings[3];
        AppCompatTextView selectListsView = (AppCompatTextView) bindings[4];
        ((NestedScrollView) bindings[0]).setTag(null);
        // Clears the marker tags on the two bound views; the root's tag is cleared just above.
        this.recyclerView.setTag(null);
        this.createListView.setTag(null);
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
        SoccerPlayerListsViewModel mviewModel = this.mViewModel;
        String mviewModelSoccerPlayerName = null;
        List mviewModelLists = null;
        LiveData mviewModelLists1 = null;

        // Bit 1 means the lists changed, bit 2 the model was set, and bit 4 a full rebind. For
        // example, flags 1 after a lists update give 1 & 7 = 1 but 1 & 6 = 0, so only the recycler
        // view is refreshed.
        if ((dirtyFlags & 7) != 0) {
                if (mviewModel != null) {
                    // read mViewModel.lists
                    mviewModelLists1 = mviewModel.getLists();
                }
                // Keeps slot 0 on the current lists LiveData; null unregisters the previous one.
                updateLiveDataRegistration(0, mviewModelLists1);


                if (mviewModelLists1 != null) {
                    // read mViewModel.lists.getValue()
                    mviewModelLists = (List) mviewModelLists1.getValue();
                }

            // The name is not observed, so it refreshes only when the model itself is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 6) != 0 && mviewModel != null) {
                // read mViewModel.soccerPlayerName
                mviewModelSoccerPlayerName = mviewModel.getSoccerPlayerName();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            ViewBindings.setItems(this.recyclerView, mviewModelLists, null);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.createListView, mviewModelSoccerPlayerName);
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
        // 31 is the viewModel id; any other id returns false.
        if (31 == variableId) {
            setViewModel((SoccerPlayerListsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(SoccerPlayerListsViewModel ViewModel) {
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
        LiveData viewModelLists = (LiveData) object;
        // fieldId 0 is a LiveData value change. It sets bit 1, so only the list part rebinds.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Maps ids to indices 3 to 6 of the mapBindings array; the button at index 6 and the text view
     * at index 5 become parent fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_anchor, 3);
        sViewsWithIds.put(R.id.tv_selectlists, 4);
        sViewsWithIds.put(R.id.tv_createlist, 5);
        sViewsWithIds.put(R.id.btn_apply, 6);
    }
}
