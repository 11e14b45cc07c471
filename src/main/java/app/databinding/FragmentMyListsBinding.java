/*
 * Binds the my-lists screen: a RecyclerView receives the lists LiveData, and a Boolean sortedLists
 * LiveData is passed to the visibility calls for the button, the title text and the icon. Both are
 * read from a MyListsViewModel. Bit 0x1 marks a lists change (slot 0), 0x2 a sortedLists change
 * (slot 1), 0x4 a new view model and 0x8 a full invalidation. The icon also gets a fixed image,
 * loaded only on passes that carry bit 0x8.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import webutil.ViewBindings;

import java.util.List;

import mylists.viewmodel.MyListsViewModel;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;
import com.lanrirel.guida.R;

public final class FragmentMyListsBinding extends ButtonRecyclerBinding  {

    /**
     * Set to -1 by the private constructor, then replaced with 0x8 by its invalidateAll() call.
     */
    public long dirtyFlags;

    public FragmentMyListsBinding(Object bindingComponent, View root, MaterialButton button, AppCompatTextView title, AppCompatImageView icon, ConstraintLayout root1, RecyclerView recycler) {
        super(bindingComponent, root,
            button, title, icon, root1, recycler);
    }

    public FragmentMyListsBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private FragmentMyListsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order from the layout: 0 the root, 1 the icon, 2 the title text view, 3 the
        // recycler, 4 the button.
        this(bindingComponent, root, (MaterialButton) bindings[4], (AppCompatTextView) bindings[2],
                (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (RecyclerView) bindings[3]);
        this.dirtyFlags = -1L;
        this.button.setTag(null);
        this.entity.setTag(null);
        this.icon.setTag(null);
        this.root.setTag(null);
        this.recycler.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyListsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSortedListsValue = null;
        boolean viewModelSortedListsViewModelSortedListsValue = false;
        List viewModelListsValue = null;
        LiveData viewModelSortedListsLiveData = null;
        LiveData viewModelListsLiveData = null;

        // 0xf covers all four bits. The inner masks are 0xd for the lists (0x1, 0x4, 0x8) and 0xe
        // for sortedLists (0x2, 0x4, 0x8), so a new view model or an invalidation re-reads both.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lists
                        viewModelListsLiveData = viewModel.getListsLiveData();
                    }
                    updateLiveDataRegistration(0, viewModelListsLiveData);

                if (viewModelListsLiveData != null) {
                    viewModelListsValue = (List) viewModelListsLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sortedLists
                        viewModelSortedListsLiveData = viewModel.getSortedListsLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelSortedListsLiveData);

                if (viewModelSortedListsLiveData != null) {
                    viewModelSortedListsValue = (java.lang.Boolean) viewModelSortedListsLiveData.getValue();
                }


                // safeUnbox turns a null Boolean into false, so before sortedLists has a value the
                // three views are passed false.
                viewModelSortedListsViewModelSortedListsValue = ViewDataBinding.safeUnbox(viewModelSortedListsValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: sortedLists set to true sets 0x2; 0x2 & 0xe is non-zero, so all three views
            // are passed true, while 0x2 & 0xd is zero and the recycler is not touched.
            ViewBindings.setVisibleOrInvisible(this.button, viewModelSortedListsViewModelSortedListsValue);
            ViewBindings.setVisibleOrInvisible(this.entity, viewModelSortedListsViewModelSortedListsValue);
            ViewBindings.setVisibleOrInvisible(this.icon, viewModelSortedListsViewModelSortedListsValue);
        }
        // Bit 0x8 is set only by invalidateAll(), so this fixed image is applied on the first pass
        // and after later invalidations, not on ordinary updates.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindings.loadImage(this.icon, null, 2131231242);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindings.setItems(this.recycler, viewModelListsValue, null);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the lists LiveData and slot 1 sortedLists; only fieldId 0 sets a bit, and
        // returning true asks for a rebind.
        switch(localFieldId) {
            case 0 :
                return onChangeLists(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeLists(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((MyListsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(MyListsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so both LiveData objects are looked up again from
            // the new model.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }
}
