/*
 * Shows a title string and an integer count in two text views. setTitle and setCount store their
 * value and raise bit 0x1 or 0x2, invalidateAll sets 0x4, and executeBindings refreshes each view
 * whose bit or the invalidate bit is set, turning the count into text first. No fields are
 * observed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lanrirel.guida.R;

public final class TextPairBinding extends TitleCountBinding {

  public TextPairBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 1 is the title view and index 2 the count view, in mapBindings order; index 0 is the
    // root layout.
    super(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
    this.titleView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.countView.setTag(null);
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
    java.lang.String titleData = title;
    int countData = count;
    // Title mask 5 is 0x1|0x4 and count mask 6 is 0x2|0x4; e.g. setCount(12) alone gives 0x2, so
    // only the count view is rewritten, showing "12".
    long dirtyFlagsValue = dirtyFlags & 5;
    long dirtyConcatenatedValue = dirtyFlags & 6;
    java.lang.String countText = null;
    if (dirtyConcatenatedValue != 0) {
        // The count is shown as its decimal digits, so -3 shows as "-3".
        countText = String.valueOf(countData);
    }
    if (dirtyFlagsValue != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleData);
    }
    if (dirtyConcatenatedValue != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, countText);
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
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (7 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (30 == variableId) {
      // Id 30 needs a non-null Integer, since it is unboxed into setCount(int).
      setCount((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setTitle(java.lang.String Title) {
    this.title = Title;
    synchronized(this) {
        mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public final void setCount(int Count) {
    this.count = Count;
    synchronized(this) {
        mDirtyFlags |= 0x2;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Title
      flag 1 (0x2L): Count
      flag 2 (0x4L): null
    flag mapping end*/
}
