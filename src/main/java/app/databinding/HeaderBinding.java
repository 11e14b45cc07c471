/*
 * Binds a SkillRecyclableView's name into a single text view that is also the layout root.
 * setVariable with id 15 stores the item, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings writes the name when either bit is set, and writes null when no
 * item is bound.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.melrivex.items.SkillRecyclableView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import com.lanrirel.guida.R;

public final class HeaderBinding extends BaseHeaderBinding {

   /**
    * Starts at zero, and the constructor does not call invalidateAll, so nothing is pending until setVariable or invalidateAll
    * sets a bit.
    */
   public long dirtyFlags;

   public HeaderBinding(final Object component, final View rootView,
                        final AppCompatTextView textView) {
      // This path neither tags views nor calls invalidateAll. The DataBindingComponent constructor
      // below does both after delegating here.
      super(component, rootView, textView);
   }

   public HeaderBinding(final DataBindingComponent component, final View rootView) {
      // One slot: the root is the text view itself.
      this(component, rootView, mapBindings(component, rootView, 1, null, null));
   }

   private HeaderBinding(final DataBindingComponent component, final View rootView, final Object[] bindings) {
      this(component, rootView, (AppCompatTextView) bindings[0]);
      // Set to -1 only after the delegated constructor returns, then narrowed at once to 0x2 by
      // invalidateAll.
      this.dirtyFlags = -1L;
      this.mTitle.setTag(null);
      rootView.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }


   @Override
   public final boolean hasPendingBindings() {
      synchronized (HeaderBinding.this) {
         return dirtyFlags != 0;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 0x2 is the full-rebind bit, one of the two bits covered by the mask 3 in
         // executeBindings.
         dirtyFlags = 0x2;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(final int localFieldId, final Object observable,
                           final int fieldId) {
      boolean result;
      switch (localFieldId) {
         default:
            result = false;
      }
      return result;
   }

   @Override
   public final boolean setVariable(final int variableId, final Object variableValue) {
      boolean handled;
      // Only id 15 is handled. The cast throws ClassCastException for another type, and a null
      // item is accepted.
      if (15 == variableId) {
         this.mItem = (SkillRecyclableView) variableValue;
         synchronized (this) {
            dirtyFlags = this.dirtyFlags | 0x1;
         }
         this.notifyPropertyChanged(15);
         this.requestRebind();
         handled = true;
      }
      else {
         handled = false;
      }
      return handled;
   }

   @Override
   public final void executeBindings() {
      final long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0;
      }
      final SkillRecyclableView item = this.mItem;
      // Mask 3 covers item replaced (0x1) and full rebind (0x2).
      final long itemFlags = 3 & flags;
      // Example: flags 0x1 with a null item gives name null, so the title receives null text.
      final String name = itemFlags != 0L ? (item == null ? null : item.getName()) : null;
      if (itemFlags != 0L) {
         TextViewBindingAdapter.setText(this.mTitle, name);
      }
   }

} // END OF CLASS
