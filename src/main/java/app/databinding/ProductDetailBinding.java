/*
 * Binds a name, a subtitle and an icon resource onto two text views and an image in a
 * ConstraintLayout row. Each setter stores its value and raises its own dirty bit, and
 * executeBindings refreshes only the views whose bit, or the invalidate-all bit 0x8, is set.
 * Nothing is observed, so the views change only through the setters or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrirel.guida.R;
import androidx.databinding.DataBindingComponent;

public final class ProductDetailBinding extends ProductItemBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_sp_arrow, 4);
  }

  /**
   * Only assigns views; used directly, it leaves mDirtyFlags at 0 and the root untagged, so
   * nothing is bound until a setter runs.
   */
  public ProductDetailBinding(Object bindingComponent, View root, ConstraintLayout layout,
      AppCompatImageView arrowIcon, AppCompatTextView subtitleView, AppCompatTextView nameView) {
    super(bindingComponent, root, layout, arrowIcon, subtitleView, nameView);
  }

  public ProductDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arrow at 4 is found by id but not kept.
    this(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1],
        (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
    // Note the order above: index 2 is the name and index 3 the subtitle. All bits are set here,
    // and invalidateAll below narrows them to 0x8.
    mDirtyFlags = -1L;
    // this.root is the ConstraintLayout field, while the bare root that receives the binding tag
    // is the View parameter.
    this.root.setTag(null);
    this.arrowIcon.setTag(null);
    this.subtitleView.setTag(null);
    this.nameView.setTag(null);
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
    java.lang.String name = mName;
    int iconRes = mIconRes;
    java.lang.String subtitle = mSubtitle;
    // Each view has a mask with bit 0x8: name 9 (0x1|0x8), icon 0xa (0x2|0x8), subtitle 12
    // (0x4|0x8); e.g. after only setSubtitle the flags are 0x4, so 4 & 9 = 0, 4 & 0xa = 0, 4 & 12
    // = 4 and just the subtitle is rewritten.
    long dirtyFlagsValue = dirtyFlags & 9;
    long dirtyFlagsSubtitle = dirtyFlags & 12;
    if ((dirtyFlags & 0xaL) != 0) {
        // The image is loaded from the resource id with null as the second argument; mIconRes is 0
        // until setIconRes runs.
        webutil.ViewBindings.loadImage(this.arrowIcon, null, iconRes);
    }
    if (dirtyFlagsSubtitle != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
    }
    if (dirtyFlagsValue != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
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
        mDirtyFlags = 8;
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
      setName((java.lang.String) variable);
    }
    else if (5 == variableId) {
      // Id 5 needs a non-null Integer, because it is unboxed to call setIconRes(int); null throws
      // NullPointerException.
      setIconRes((java.lang.Integer) variable);
    }
    else if (26 == variableId) {
      setSubtitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setIconRes(int IconRes) {
    this.mIconRes = IconRes;
    synchronized(this) {
        mDirtyFlags |= 0x2;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public final void setSubtitle(java.lang.String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
        mDirtyFlags |= 0x4;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Override
  public final void setName(java.lang.String Name) {
    this.mName = Name;
    synchronized(this) {
        mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): Name
      flag 1 (0x2L): IconRes
      flag 2 (0x4L): Subtitle
      flag 3 (0x8L): null
    flag mapping end*/
}
