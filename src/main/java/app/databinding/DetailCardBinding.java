package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrirel.guida.R;

import webutil.ViewBindings;
import y0.d_2;
import y0.i_2;

/**
 * DetailCardBinding accesses the views of its layout through data binding.
 * The root View is tagged with this instance.
 */
@SuppressWarnings("all")
public final class DetailCardBinding extends BaseDetailCardBinding {

   /**
    * Bits: 0x1 title, 0x2 caption, 0x4 summary, 0x8 label, 0x10 full rebind. Starts at -1, so
    * every bit is set until b0 narrows it to 0x10.
    */
   public long dirtyFlags = -1L;
   public final AppCompatTextView captionView;

   public DetailCardBinding(final d_2 component, final View rootView) {
      // Five slots: 0 container, 1 title, 2 label, 3 summary, 4 caption.
      final Object[] bindings = i_2
         .d0(component, rootView, 5, null, null);
      super(component, rootView, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2],
         (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[0]);
      this.captionView = (AppCompatTextView) bindings[4];
      this.captionView.setTag(null);
      this.titleView.setTag(null);
      this.labelView.setTag(null);
      this.summaryView.setTag(null);
      this.container.setTag(null);
      rootView.setTag(R.id.dataBinding, this);
      this.b0();
   }

   @Override
   public final boolean Z() {
      synchronized (DetailCardBinding.this) {
         return dirtyFlags != 0;
      }
   }

   @Override
   public final void b0() {
      synchronized (this) {
         dirtyFlags = 0x10L;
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
      // Each accepted id goes to its own setter. Ids other than 16 to 19 return false.
      boolean handled = true;
      if (16 == variableId) {
         this.setTitle(
            (String) variableValue);
      }
      else {
         if (19 == variableId) {
            this.setCaption(
               (String) variableValue);
         }
         else {
            if (18 == variableId) {
               this.setSummary(
                  (String) variableValue);
            }
            else {
               if (17 == variableId) {
                  this.setLabel(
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
   public final void setTitle(final String variableValue) {
      this.title = variableValue;
      synchronized (this) {
         dirtyFlags |= 0x1L;
      }
      this.s(16);
      this.j0();
   }

   @Override
   public final void setLabel(final String variableValue) {
      this.label = variableValue;
      synchronized (this) {
         dirtyFlags |= 0x8L;
      }
      this.s(17);
      this.j0();
   }

   @Override
   public final void setSummary(final String variableValue) {
      this.summary = variableValue;
      synchronized (this) {
         dirtyFlags |= 0x4L;
      }
      this.s(18);
      this.j0();
   }

   @Override
   public final void setCaption(final String variableValue) {
      this.caption = variableValue;
      synchronized (this) {
         dirtyFlags |= 0x2L;
      }
      this.s(19);
      this.j0();
   }

   @Override
   public final void U() {
      final long flags;
      // Flags are copied and cleared under the lock before the fields are read. A setter that runs
      // meanwhile sets bits for the next pass instead of having them wiped.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0;
      }
      final String title = this.title;
      final String caption = this.caption;
      final String summary = this.summary;
      final String label = this.label;
      // Each mask is the field's own bit plus 0x10. After b0 the flags are 0x10, so all four views
      // update. After setTitle alone the flags are 0x1, which matches only 0x11.
      final long titleFlags = 0x11 & flags;
      // A view is shown only when its bit matched and its text is non-null.
      final boolean hasTitle = titleFlags != 0L && title != null;
      final long captionFlags = 0x12 & flags;
      final boolean hasCaption = captionFlags != 0L && caption != null;
      final long summaryFlags = 0x14 & flags;
      final boolean hasSummary = summaryFlags != 0L && summary != null;
      final long labelFlags = 0x18 & flags;
      final boolean hasLabel = labelFlags != 0L && label != null;
      if (captionFlags != 0L) {
         ViewBindings.setVisible(this.captionView, hasCaption);
         ViewBindings.setText(this.captionView, caption, 3);
      }
      if (titleFlags != 0L) {
         ViewBindings.setVisible(this.titleView, hasTitle);
         ViewBindings.setText(this.titleView, title, null);
      }
      if (labelFlags != 0L) {
         ViewBindings.setVisible(this.labelView, hasLabel);
         ViewBindings.setText(this.labelView, label, 1);
      }
      if (summaryFlags != 0L) {
         ViewBindings.setVisible(this.summaryView, hasSummary);
         ViewBindings.setText(this.summaryView, summary, 2);
      }
   }

}
