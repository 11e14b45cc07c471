/*
 * Abstract binding base holding the chip's ListItem model; subclasses pass their observed-field
 * count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.list2.ListItem;

public abstract class ChipItemBinding2 extends ViewDataBinding {
  public ListItem mChipModel;

  public ChipItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
