/*
 * Shows a download view model's result string in a label on a card that also holds a done button.
 * setViewModel stores the model and raises bit 0x2; executeBindings then fetches the result
 * LiveData, registers it as observed field 0 and copies its current value into the label. When
 * that LiveData emits, onFieldChange raises bit 0x1 and a rebind follows, so the label follows the
 * result while a lifecycle owner is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.lanrirel.guida.R;

import app.dialogs.DownloadGridViewModel;

public final class DoneButtonBinding extends ButtonLabelBinding {
  /**
   * Maps view ids to binding indexes 2 to 5 for mapBindings; indexes 0 and 1 are the card root and
   * the label.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.iv_download, 3);
    sViewsWithIds.put(R.id.textview_title, 4);
    sViewsWithIds.put(R.id.btn_done, 5);
  }

  public DoneButtonBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private DoneButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The done button (index 5) and the label (index 1) go to the base class; the views at 2 to 4
    // are looked up but not kept here.
    super(bindingComponent, root, (MaterialButton) bindings[5], (AppCompatTextView) bindings[1]);
    ((CardView) bindings[0]).setTag(null);
    this.labelView.setTag(null);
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
    DownloadGridViewModel viewModel = mViewModel;
    java.lang.String textviewResultLiveDataGetValue = null;
    LiveData viewModelResultLiveData = null;

    // Mask 7 takes all three bits, so a LiveData change, a new view model or invalidateAll each
    // cause a fresh read; a null model or LiveData leaves the label text null.
    long dirtyFlagsValue = dirtyFlags & 7;
    if (dirtyFlagsValue != 0) {

            if (viewModel != null) {
                // read viewModel.resultLiveData
                viewModelResultLiveData = viewModel.getResultLiveData();
            }
        // Registering the current LiveData, or null, replaces the observation held in slot 0, so
        // after a view model swap the old result no longer updates the label.
        updateLiveDataRegistration(0, viewModelResultLiveData);


        if (viewModelResultLiveData != null) {
            // read viewModel.resultLiveData.getValue()
            textviewResultLiveDataGetValue = (java.lang.String) viewModelResultLiveData.getValue();
        }
    }
    if (dirtyFlagsValue != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, textviewResultLiveDataGetValue);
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
            return onChangeViewModelResultLiveData((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelResultLiveData(LiveData ViewModelResultLiveData, int fieldId) {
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
      setViewModel((DownloadGridViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(DownloadGridViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.resultLiveData
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
