/*
 * Binds a MelriVexFilterViewModel's skill-item LiveData to a RecyclerView inside a card, observing
 * that LiveData so that a new list value triggers a rebind. setViewModel marks bit 0x2, a LiveData
 * change reported through onFieldChange marks 0x1, and invalidateAll marks 0x4. On any of these,
 * executeBindings re-reads getSkillItems, keeps the slot-0 observer on the result and passes the
 * current list to ViewBindings.setItems.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lanrirel.guida.R;

import java.util.List;

import app.melrivex.dialog.MelriVexFilterViewModel;
import webutil.ViewBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * ListBinding accesses the views of its layout through data binding.
 * The root View is tagged with this instance.
 */
@SuppressWarnings("all")
public final class ListBinding extends BaseListBinding {

   /**
    * Maps view ids that carry no binding expression to their slot in the bindings array.
    * mapBindings uses it to fill slots 2 to 6.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();

   /**
    * Bits: 0x1 items content changed, 0x2 viewModel replaced, 0x4 full rebind. Starts at -1 until
    * invalidateAll sets 0x4.
    */
   public long dirtyFlags = -1L;

   static {
      viewIdMap.put(R.id.container, 2);
      viewIdMap.put(R.id.textview_title, 3);
      viewIdMap.put(R.id.iv_close, 4);
      viewIdMap.put(R.id.divider, 5);
      viewIdMap.put(R.id.btn_done, 6);
   }

   public ListBinding(final DataBindingComponent component, final View rootView) {
      // Seven slots: 0 is the card root, 1 is the recycler, and 2 to 6 come from viewIdMap.
      this(component, rootView, ViewDataBinding
         .mapBindings(component, rootView, 7, null, viewIdMap));
   }

   private ListBinding(final DataBindingComponent component, final View rootView,
                       final Object[] bindings) {
      // The container (2), the title (3) and the divider (5) are found by id but not kept.
      super(component, rootView, (MaterialButton) bindings[6], (AppCompatImageView) bindings[4],
         (RecyclerView) bindings[1]);
      ((CardView) bindings[0]).setTag(null);
      this.mRecycler.setTag(null);
      rootView.setTag(R.id.dataBinding, this);
      // Narrows the initial -1 to 0x4, so the first pass fetches the items.
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (ListBinding.this) {
         return dirtyFlags != 0;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 0x4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(final int localFieldId, final Object observable,
                           final int fieldId) {
      boolean result = false;
      // Local field 0 is the only registration, made by updateLiveDataRegistration(0, ...) in
      // executeBindings.
      if (localFieldId != 0) {
         return false;
      }
      final LiveData items = (LiveData) observable;
      // fieldId 0 marks a change of the observed value as a whole and sets the items bit. Any
      // other id is ignored.
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 1L;
            result = true;
         }
      }
      return result;
   }

   @Override
   public final boolean setVariable(final int variableId, final Object variableValue) {
      boolean handled;
      // 31 is the view-model variable id. Any other id returns false.
      if (31 == variableId) {
         this.setViewModel(
            (MelriVexFilterViewModel) variableValue);
         handled = true;
      }
      else {
         handled = false;
      }
      return handled;
   }

   @Override
   public final void setViewModel(final MelriVexFilterViewModel variableValue) {
      this.mViewModel = variableValue;
      synchronized (this) {
         dirtyFlags |= 0x2L;
      }
      this.notifyPropertyChanged(31);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      final long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0;
      }
      final MelriVexFilterViewModel viewModel = this.mViewModel;
      // Any of the three bits triggers the items pass. Example: flags 0x2 after setViewModel
      // re-fetches getSkillItems from the new model and moves the slot-0 observer onto it.
      final long itemsFlags = 7 & flags;
      final LiveData itemsData;
      final List items;
      if (itemsFlags != 0L) {
         if (viewModel != null) {
            itemsData = viewModel.getSkillItems();
         }
         else {
            itemsData = null;
         }
         // This is called even with null, which drops the previous registration when the view
         // model is cleared.
         this.updateLiveDataRegistration(0, itemsData);
         if (itemsData != null) {
            items = (List) itemsData.getValue();
         }
         else {
            items = null;
         }
      }
      else {
         items = null;
      }
      if (itemsFlags != 0L) {
         // A null view model or a null LiveData value passes null items to the recycler.
         ViewBindings.setItems(this.mRecycler, items, null);
      }
   }

} // END OF CLASS
