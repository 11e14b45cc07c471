/*
 * Declares an abstract data-binding holder for a card layout with two buttons, an icon and several
 * text views. Each view is reachable under two sets of field names that hold the same view
 * objects. Subclasses supply setViewModel, and getVm and setVm are thin accessors around the
 * viewModel slot and that method.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import premium.GoPremiumViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {

   public final MaterialButton primaryButton;
   public final MaterialButton secondaryButton;
   public final AppCompatTextView titleView;
   public final AppCompatImageView iconView;
   public final AppCompatTextView detailView;
   public final AppCompatTextView valueView;
   public final AppCompatTextView hintView;
   public final AppCompatTextView footerView;
   public final AppCompatTextView actionView;
   /**
    * Returned by getVm. Nothing in this class assigns it, so it holds whatever a subclass's
    * setViewModel stores, or null.
    */
   public GoPremiumViewModel viewModel;
   // The same views under the names GoPremiumActivity gives them (ActivityGoPremiumBinding).
   public final MaterialButton btnBuy;
   public final MaterialButton btnDelete;
   public final AppCompatImageView btnClose;
   public final AppCompatTextView tvTermsOfUse;
   public final AppCompatTextView tvYearlyPrice;
   public final AppCompatTextView tvYearlyPriceLabel;
   public final AppCompatTextView tvDiscountLabel;
   public final AppCompatTextView tvFinalYearlyPrice;
   public final AppCompatTextView tvInitialYearlyPrice;

   public CardBaseBinding(final Object _bindingComponent, final View _root,
                          final MaterialButton primaryButton, final MaterialButton secondaryButton,
                          final AppCompatTextView titleView, final AppCompatImageView iconView,
                          final AppCompatTextView detailView, final AppCompatTextView valueView,
                          final AppCompatTextView hintView, final AppCompatTextView footerView,
                          final AppCompatTextView actionView) {
      // The final argument 1 tells ViewDataBinding how many observable local fields this binding
      // tracks.
      super(_bindingComponent, _root, 1);
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.titleView = titleView;
      this.iconView = iconView;
      this.detailView = detailView;
      this.valueView = valueView;
      this.hintView = hintView;
      this.footerView = footerView;
      this.actionView = actionView;
      // Each alias receives the same reference as its counterpart above, so writing through
      // tvYearlyPrice changes valueView and vice versa. The pairing is not by position: for
      // example, titleView becomes tvTermsOfUse and hintView becomes tvInitialYearlyPrice.
      this.btnBuy = primaryButton;
      this.btnDelete = secondaryButton;
      this.btnClose = iconView;
      this.tvTermsOfUse = titleView;
      this.tvYearlyPrice = valueView;
      this.tvYearlyPriceLabel = actionView;
      this.tvDiscountLabel = detailView;
      this.tvFinalYearlyPrice = footerView;
      this.tvInitialYearlyPrice = hintView;
   }

   public abstract void setViewModel(GoPremiumViewModel viewModel);

   public GoPremiumViewModel getVm() {
      return viewModel;
   }

   /**
    * Delegates instead of assigning viewModel directly, so whatever dirty-flag and rebind work the
    * subclass does in setViewModel also runs for callers of setVm.
    */
   public void setVm(GoPremiumViewModel vm) {
      setViewModel(vm);
   }

} // END OF CLASS
