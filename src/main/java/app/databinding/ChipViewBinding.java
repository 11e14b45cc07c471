/*
 * Binds one chip's title from its model onto a Chip under a ConstraintLayout root. The constructor
 * maps the two views, tags the root with this binding and marks everything dirty. setVariable
 * stores the model and raises bit 0x1, and executeBindings later takes and clears the flags under
 * the lock and copies the model's title into the chip. No observable fields are watched, so the
 * text changes only when the model is set again or all is invalidated.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.Chip;
import com.lanrirel.guida.R;

import dashboard.DashboardFgListSkillItem;

public final class ChipViewBinding extends ChipItemBinding2 {
  public final Chip mboundView1;

  public ChipViewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  /**
   * Index 0 is the root layout and index 1 the chip, in the order mapBindings returns them.
   */
  private ChipViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (Chip) bindings[1];
    this.mboundView1.setTag(null);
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
    // mChipModel must be a DashboardFgListSkillItem or null, since any other ListItem fails this
    // cast.
    DashboardFgListSkillItem chipModel = (DashboardFgListSkillItem) mChipModel;
    java.lang.String chipModelTitle = null;

    // Mask 3 covers bit 0x1 (model set) and 0x2 (invalidateAll); e.g. after setVariable the flags
    // are 0x1, 0x1 & 3 = 1, so the title is read again, and a null model leaves the chip text
    // null.
    long dirtyFlagsValue = dirtyFlags & 3;
    if (dirtyFlagsValue != 0) {



            if (chipModel != null) {
                // read chipModel.title
                chipModelTitle = chipModel.getTitle();
            }
    }
    if (dirtyFlagsValue != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, chipModelTitle);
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
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (15 == variableId) {
      this.mChipModel = (DashboardFgListSkillItem) variable;
      synchronized(this) {
          mDirtyFlags |= 0x1;
      }
      notifyPropertyChanged(15);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ChipModel
      flag 1 (0x2L): null
    flag mapping end*/
}
