/*
 * Binds a SettingsViewModel's getTitleState LiveData, read as a List, to a RecyclerView inside a
 * constraint layout. setViewModel sets 0x2, a LiveData change reported through onFieldChange sets
 * 0x1, and invalidateAll sets 0x4. On any of these, executeBindings re-reads the LiveData, keeps
 * the slot-0 observer on it and hands the list to ViewBindings.setItems. The four-argument
 * constructor leaves dirtyFlags at zero and tags no views, unlike the DataBindingComponent one.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.settings.viewmodel.SettingsViewModel;
import webutil.ViewBindings;
import androidx.databinding.DataBindingComponent;
import com.lanrirel.guida.R;

/**
 * RecyclerListBinding accesses the views of its layout through data binding.
 */
@SuppressWarnings("all")
public final class RecyclerListBinding extends BaseRecyclerListBinding {

   /**
    * Bits: 0x1 items changed, 0x2 viewModel replaced, 0x4 full rebind. Starts at zero, and the
    * constructor does not call invalidateAll, so hasPendingBindings returns false until setViewModel, onFieldChange or invalidateAll sets a bit.
    */
   public long dirtyFlags;

   public RecyclerListBinding(final Object component, final View rootView,
                              final ConstraintLayout container, final RecyclerView recyclerView) {
      super(component, rootView, container, recyclerView);
   }

   public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
      // Two slots: 0 is the constraint layout and 1 is the recycler.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
   }

   private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      this(bindingComponent, root, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
      // Set after delegation, then narrowed to 0x4 by the invalidateAll call that ends this
      // constructor.
      dirtyFlags = -1L;
      ((ConstraintLayout) bindings[0]).setTag(null);
      ((RecyclerView) bindings[1]).setTag(null);
      // Tags this binding on the root under R.id.dataBinding, so it can be found from the view.
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (RecyclerListBinding.this) {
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
      // Slot 0 is the only LiveData registration, made in executeBindings.
      if (localFieldId != 0) {
         return false;
      }
      final LiveData items = (LiveData) observable;
      // fieldId 0 marks a change of the observed value as a whole and sets the items bit. Other
      // ids are ignored.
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
      // 31 is the view-model variable id, and other ids return false. The cast throws
      // ClassCastException for a different type.
      if (31 == variableId) {
         this.setViewModel(
            (SettingsViewModel) variableValue);
         handled = true;
      }
      else {
         handled = false;
      }
      return handled;
   }

   @Override
   public final void setViewModel(final SettingsViewModel variableValue) {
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
      final SettingsViewModel viewModel = this.mViewModel;
      // Example: a new value posted to the title-state LiveData sets 0x1, and 7 & 0x1 is non-zero,
      // so getTitleState is read again and its current value goes to the recycler.
      final long itemsFlags = 7 & flags;
      final LiveData itemsData;
      final List items;
      if (itemsFlags != 0L) {
         if (viewModel != null) {
            itemsData = viewModel.getTitleState();
         }
         else {
            itemsData = null;
         }
         // Passing null drops the earlier registration when the view model is cleared.
         this.updateLiveDataRegistration(0, itemsData);
         if (itemsData != null) {
            // The cast is unchecked at compile time, and a value that is not a List throws
            // ClassCastException here.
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
         ViewBindings.setItems(this.mRecycler, items, null);
      }
   }

} // END OF CLASS
