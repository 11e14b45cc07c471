/*
 * Puts a text string into the news text view inside a MotionLayout that also has a back button.
 * Built from a root view, the private constructor maps four views, clears their tags, tags the
 * root and marks everything dirty. setText or setVariable with id 29 stores the string and raises
 * bit 0x1, and executeBindings copies it into the text view. The back button is held but never
 * bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.lanrirel.guida.R;
import androidx.databinding.DataBindingComponent;

public final class NewsBinding extends NewsItemBinding4 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_back_button, 2);
    sViewsWithIds.put(R.id.news, 3);
  }

  /**
   * Only assigns the views; it does not tag the root or invalidate, so mDirtyFlags stays 0 and
   * nothing is bound until a setter runs.
   */
  public NewsBinding(Object bindingComponent, View root, AppCompatImageView backButton,
      MotionLayout motionLayout, AppCompatTextView newsText) {
    super(bindingComponent, root, backButton, motionLayout, newsText);
  }

  public NewsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private NewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The title at 3 is found by id but not kept.
    this(bindingComponent, root, (AppCompatImageView) bindings[2], (MotionLayout) bindings[0],
        (AppCompatTextView) bindings[1]);
    // All bits are set first, and invalidateAll then narrows the flags to 0x2, which still passes
    // the mask of 3 in executeBindings.
    mDirtyFlags = -1L;
    this.motionLayout.setTag(null);
    this.newsText.setTag(null);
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
    java.lang.String text = mText;
    // Mask 3 covers the text (0x1) and invalidateAll (0x2); a null mText is passed on as null
    // text.
    long dirtyFlagsValue = dirtyFlags & 3;
    if (dirtyFlagsValue != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsText, text);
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
    if (29 == variableId) {
      setText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setText(java.lang.String Text) {
    this.mText = Text;
    synchronized(this) {
        mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): Text
      flag 1 (0x2L): null
    flag mapping end*/
}
