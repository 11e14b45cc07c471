/*
 * Binds four optional strings to four text views inside a constraint layout, styling each view
 * through ViewBindings.bindRoleBadge with its own role number. Each view is shown only when its
 * string is non-null. Each setter stores its value, sets that field's bit in dirtyFlags and
 * requests a rebind. executeBindings later takes and clears the flags under the lock and updates
 * only the views whose own bit, or the full-rebind bit 0x10, is set. setVariable maps the numeric
 * variable ids 16 to 19 onto the four setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrirel.guida.R;

import webutil.ViewBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * DetailCardBinding accesses the views of its layout through data binding.
 * The root View is tagged with this instance.
 */
@SuppressWarnings("all")
public final class DetailCardBinding extends BaseDetailCardBinding {

   /**
    * Bits: 0x1 title, 0x2 caption, 0x4 summary, 0x8 label, 0x10 full rebind. Starts at -1, so
    * every bit is set until invalidateAll narrows it to 0x10.
    */
   public long dirtyFlags = -1L;
   /**
    * Kept in this class rather than the base class. It fills slot 4 of the mapped bindings and is
    * drawn from mTextD.
    */
   public final AppCompatTextView captionView;

   public DetailCardBinding(final DataBindingComponent component, final View rootView) {
      // Five slots are requested. Slot 0 is the root constraint layout, slots 1 to 3 are the text
      // views handed to the base constructor, and slot 4 is the caption.
      this(component, rootView, ViewDataBinding
         .mapBindings(component, rootView, 5, null, null));
   }

   private DetailCardBinding(final DataBindingComponent component, final View rootView, final Object[] bindings) {
      super(component, rootView, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2],
         (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[0]);
      this.captionView = (AppCompatTextView) bindings[4];
      // Tags are cleared on every bound view before the root is tagged with this binding under
      // R.id.dataBinding, so the binding can be found again from its view.
      this.captionView.setTag(null);
      this.mTextViewA.setTag(null);
      this.mTextViewB.setTag(null);
      this.mTextViewC.setTag(null);
      this.mRoot.setTag(null);
      rootView.setTag(R.id.dataBinding, this);
      // Replaces the initial -1 with 0x10, so the first executeBindings pass rewrites all four
      // views.
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (DetailCardBinding.this) {
         // True from any setter or invalidateAll until executeBindings has consumed the flags.
         return dirtyFlags != 0;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // This assigns rather than ORs, so bits set earlier are dropped. That loses nothing,
         // because 0x10 alone already selects every view in executeBindings.
         dirtyFlags = 0x10L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(final int localFieldId, final Object observable,
                           final int fieldId) {
      boolean result;
      // No observable field is registered in this binding, so every change notification is
      // declined.
      switch (localFieldId) {
         default:
            result = false;
      }
      return result;
   }

   @Override
   public final boolean setVariable(final int variableId, final Object variableValue) {
      boolean handled = true;
      // The cast throws ClassCastException for a non-String value. Null is accepted, and it later
      // counts as absent for visibility.
      if (16 == variableId) {
         this.setTextA(
            (String) variableValue);
      }
      else {
         if (19 == variableId) {
            this.setTextD(
               (String) variableValue);
         }
         else {
            if (18 == variableId) {
               this.setTextC(
                  (String) variableValue);
            }
            else {
               if (17 == variableId) {
                  this.setTextB(
                     (String) variableValue);
               }
               else {
                  handled = false;
               }
            }
         }
      }
      return handled;
   }

   @Override
   public final void setTextA(final String variableValue) {
      this.mTextA = variableValue;
      synchronized (this) {
         // Bit 0x1 belongs to the title, drawn into mTextViewA.
         dirtyFlags |= 0x1L;
      }
      this.notifyPropertyChanged(16);
      this.requestRebind();
   }

   @Override
   public final void setTextB(final String variableValue) {
      this.mTextB = variableValue;
      synchronized (this) {
         // setTextB uses 0x8, the label bit for mTextViewB. The B and D setters do not follow the
         // alphabetical order of the bits.
         dirtyFlags |= 0x8L;
      }
      this.notifyPropertyChanged(17);
      this.requestRebind();
   }

   @Override
   public final void setTextC(final String variableValue) {
      this.mTextC = variableValue;
      synchronized (this) {
         // Bit 0x4 is the summary, drawn into mTextViewC.
         dirtyFlags |= 0x4L;
      }
      this.notifyPropertyChanged(18);
      this.requestRebind();
   }

   @Override
   public final void setTextD(final String variableValue) {
      this.mTextD = variableValue;
      synchronized (this) {
         // mTextD is the caption, using bit 0x2 and drawn into captionView.
         dirtyFlags |= 0x2L;
      }
      this.notifyPropertyChanged(19);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      final long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         // The flags are copied and zeroed inside the lock. A setter that runs during this pass
         // therefore sets its bit afresh for the next pass instead of having it erased.
         this.dirtyFlags = 0;
      }
      final String title = this.mTextA;
      final String caption = this.mTextD;
      final String summary = this.mTextC;
      final String label = this.mTextB;
      // Each mask is the field's own bit plus 0x10. After invalidateAll the flags are 0x10, so all four views
      // update. After setTextA alone the flags are 0x1, which matches only 0x11.
      final long titleFlags = 0x11 & flags;
      // Example: after setTextA("x") with no other change, flags is 0x1. That gives hasTitle true,
      // and captionFlags, summaryFlags and labelFlags are all 0.
      final boolean hasTitle = titleFlags != 0L && title != null;
      final long captionFlags = 0x12 & flags;
      final boolean hasCaption = captionFlags != 0L && caption != null;
      final long summaryFlags = 0x14 & flags;
      final boolean hasSummary = summaryFlags != 0L && summary != null;
      final long labelFlags = 0x18 & flags;
      final boolean hasLabel = labelFlags != 0L && label != null;
      if (captionFlags != 0L) {
         // Visibility is applied before bindRoleBadge. The role argument differs per view: 3 for
         // the caption, null for the title, 1 for the label and 2 for the summary.
         ViewBindings.setVisibleOrInvisible(this.captionView, hasCaption);
         ViewBindings.bindRoleBadge(this.captionView, caption, 3);
      }
      if (titleFlags != 0L) {
         ViewBindings.setVisibleOrInvisible(this.mTextViewA, hasTitle);
         ViewBindings.bindRoleBadge(this.mTextViewA, title, null);
      }
      if (labelFlags != 0L) {
         ViewBindings.setVisibleOrInvisible(this.mTextViewB, hasLabel);
         ViewBindings.bindRoleBadge(this.mTextViewB, label, 1);
      }
      if (summaryFlags != 0L) {
         ViewBindings.setVisibleOrInvisible(this.mTextViewC, hasSummary);
         ViewBindings.bindRoleBadge(this.mTextViewC, summary, 2);
      }
   }

}
