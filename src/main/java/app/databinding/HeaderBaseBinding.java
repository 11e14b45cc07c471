/*
 * Declares an abstract binding holder for a header layout with a container view and a label text
 * view, plus a ListItem slot. Its two constructors accept either a text view or an image view as
 * the first view argument. Both tell ViewDataBinding that no observable local fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.list2.ListItem;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBaseBinding extends ViewDataBinding {

   public final View containerView;
   public final AppCompatTextView labelView;
   /**
    * Neither constructor assigns it.
    */
   public ListItem viewModel;

   public HeaderBaseBinding(final Object _bindingComponent, final View _root,
                            final AppCompatTextView containerView,
                            final AppCompatTextView labelView) {
      super(_bindingComponent, _root, 0);
      this.labelView = containerView;
      this.containerView = labelView;
   }

   public HeaderBaseBinding(final Object _bindingComponent, final View _root,
                            final AppCompatImageView containerView,
                            final AppCompatTextView labelView) {
      super(_bindingComponent, _root, 0);
      this.containerView = containerView;
      this.labelView = labelView;
   }

} // END OF CLASS
