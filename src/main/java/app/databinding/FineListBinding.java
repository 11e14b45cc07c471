/*
 * Fills a RecyclerView with the view model's filter list after passing it through a
 * SoccerPlayerSortOptionsMapper. setViewModel raises bit 0x2, and executeBindings then builds a
 * mapped LiveData from the filter LiveData, caches it, observes it as field 0 and hands its
 * current List to webutil.ViewBindings.setItems. When the mapped LiveData emits, onFieldChange
 * raises bit 0x1 and the next pass reads the new value from the cached instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrirel.guida.R;

import java.util.List;

import app.melrivex.items.SoccerPlayerSortOptionsMapper;
import selnetec.MelriVexViewModel;
import androidx.lifecycle.Transformations;

public final class FineListBinding extends RecyclerLabelBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_fine, 2);
    sViewsWithIds.put(R.id.ordina, 3);
    sViewsWithIds.put(R.id.divider, 4);
  }

  public FineListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FineListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The RecyclerView (index 1) and the tv_fine text view (index 2) go to the base class; ordina
    // and divider are found by id but not kept.
    super(bindingComponent, root, (RecyclerView) bindings[1], (AppCompatTextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.recyclerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    MelriVexViewModel viewModel = mViewModel;
    List viewModelFilterLiveDataGetValue = null;
    LiveData viewModelFilterLiveData = null;

    long dirtyFlagsValue = dirtyFlags & 7;
    if (dirtyFlagsValue != 0) {

            // Each Transformations.map call makes a new LiveData, so one is built only when the
            // view model changed or all was invalidated (0x6); e.g. a value change alone sets 0x1,
            // 0x1 & 0x6 = 0, and the cached instance stays registered.
            if ((dirtyFlags & 0x6L) != 0) {
                // read viewModel.filterLiveData, transformed for the list
                mViewModelFilterLiveDataMapped = viewModel != null ? Transformations.map((LiveData) viewModel.getFilterLiveData(), new SoccerPlayerSortOptionsMapper(1)) : null;
            }
            viewModelFilterLiveData = mViewModelFilterLiveDataMapped;
        // The mapped LiveData, not the source, is observed; it pulls from the filter LiveData only
        // while it has an active observer, so this registration is what keeps the mapping running.
        updateLiveDataRegistration(0, viewModelFilterLiveData);


        if (viewModelFilterLiveData != null) {
            // read the transformed value
            viewModelFilterLiveDataGetValue = (List) viewModelFilterLiveData.getValue();
        }
    }
    if (dirtyFlagsValue != 0) {
        // A null view model or a mapped LiveData with no value yet passes a null list to setItems.
        webutil.ViewBindings.setItems(this.recyclerView, viewModelFilterLiveDataGetValue, null);
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelFilterLiveData((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelFilterLiveData(LiveData ViewModelFilterLiveData, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (31 == variableId) {
      setViewModel((MelriVexViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(MelriVexViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * Mapped filter LiveData kept between passes; replaced only under bit 0x2 or 0x4, and null while
   * the view model is null.
   */
  private LiveData mViewModelFilterLiveDataMapped;
  /* flag mapping
      flag 0 (0x1L): viewModel.filterLiveData
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
