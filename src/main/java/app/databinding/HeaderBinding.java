package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.melrivex.items.SkillRecyclableView;
import z0.b_2;

/**
 * Binds one SkillRecyclableView to a single text view. Dirty bits: 0x1 means the item changed, 0x2
 * means rebind everything.
 */
public final class HeaderBinding extends BaseHeaderBinding {

   /**
    * Starts at zero, and the constructor does not call b0, so nothing is pending until m0 or b0
    * sets a bit.
    */
   public long dirtyFlags;

   public HeaderBinding(final Object component, final View rootView,
                        final AppCompatTextView textView) {
      super(component, rootView, textView);
   }

   @Override
   public final boolean Z() {
      synchronized (HeaderBinding.this) {
         return dirtyFlags != 0;
      }
   }

   @Override
   public final void b0() {
      synchronized (this) {
         dirtyFlags = 0x2;
      }
      this.j0();
   }

   @Override
   public final boolean e0(final int localFieldId, final int fieldId,
                           final Object observable) {
      boolean result;
      switch (localFieldId) {
         default:
            result = false;
      }
      return result;
   }

   @Override
   public final boolean m0(final int variableId, final Object variableValue) {
      boolean handled;
      // Only variable id 15 is accepted. Any other id returns false and leaves the flags
      // untouched.
      if (15 == variableId) {
         this.item = (SkillRecyclableView) variableValue;
         synchronized (this) {
            dirtyFlags = this.dirtyFlags | 0x1;
         }
         this.s(15);
         this.j0();
         handled = true;
      }
      else {
         handled = false;
      }
      return handled;
   }

   @Override
   public final void U() {
      final long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0;
      }
      final SkillRecyclableView item = this.item;
      // Mask 3 covers both bits. A null item writes null text.
      final long itemFlags = 3 & flags;
      final String name = itemFlags != 0L ? (item == null ? null : item.name) : null;
      if (itemFlags != 0L) {
         b_2.a(this.textView, name);
      }
   }

} // END OF CLASS
