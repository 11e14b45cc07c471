package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lanrirel.guida.R;

import java.util.List;

import app.melrivex.dialog.SoccerPlayerFilterViewModel;
import webutil.ViewBindings;
import y0.d_2;
import y0.i_2;

/**
 * ListBinding accesses the views of its layout through data binding.
 * The root View is tagged with this instance.
 */
@SuppressWarnings("all")
public final class ListBinding extends BaseListBinding {

   /**
    * Maps layout ids to slots in the bindings array. Slots 0 and 1 are left out: they are the root
    * card and the recycler, whose tags the constructor clears.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();

   /**
    * Bits: 0x1 items content changed, 0x2 viewModel replaced, 0x4 full rebind. Starts at -1 until
    * b0 sets 0x4.
    */
   public long dirtyFlags = -1L;

   static {
      viewIdMap.put(R.id.container, 2);
      viewIdMap.put(R.id.textview_title, 3);
      viewIdMap.put(R.id.iv_close, 4);
      viewIdMap.put(R.id.divider, 5);
      viewIdMap.put(R.id.btn_done, 6);
   }

   public ListBinding(final d_2 component, final View rootView) {
      final Object[] bindings = i_2
         .d0(component, rootView, 7, null, viewIdMap);
      final ConstraintLayout container = (ConstraintLayout) bindings[2];
      final AppCompatImageView divider = (AppCompatImageView) bindings[5];
      final AppCompatTextView titleText = (AppCompatTextView) bindings[3];
      super(component, rootView, (MaterialButton) bindings[6], (AppCompatImageView) bindings[4],
         (RecyclerView) bindings[1]);
      ((CardView) bindings[0]).setTag(null);
      this.recyclerView.setTag(null);
      rootView.setTag(R.id.dataBinding, this);
      this.b0();
   }

   @Override
   public final boolean Z() {
      synchronized (ListBinding.this) {
         return dirtyFlags != 0;
      }
   }

   @Override
   public final void b0() {
      synchronized (this) {
         dirtyFlags = 0x4L;
      }
      this.j0();
   }

   @Override
   public final boolean e0(final int localFieldId, final int fieldId,
                           final Object observable) {
      boolean result = false;
      // Only local field 0 with field id 0 sets bit 0x1. Every other combination returns false
      // without touching the flags.
      if (localFieldId != 0) {
         return false;
      }
      final d0_2 items = (d0_2) observable;
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 1L;
            result = true;
         }
      }
      return result;
   }

   @Override
   public final boolean m0(final int variableId, final Object variableValue) {
      boolean handled;
      if (31 == variableId) {
         this.setViewModel(
            (SoccerPlayerFilterViewModel) variableValue);
         handled = true;
      }
      else {
         handled = false;
      }
      return handled;
   }

   @Override
   public final void setViewModel(final SoccerPlayerFilterViewModel variableValue) {
      this.viewModel = variableValue;
      synchronized (this) {
         dirtyFlags |= 0x2L;
      }
      this.s(31);
      this.j0();
   }

   @Override
   public final void U() {
      final long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0;
      }
      final SoccerPlayerFilterViewModel viewModel = this.viewModel;
      // Mask 7 matches any of the three bits, so a new viewModel, a changed items value or a
      // rebind all refetch the list.
      final long itemsFlags = 7 & flags;
      final d0_2 itemsData;
      final List items;
      if (itemsFlags != 0L) {
         // A null viewModel gives null itemsData, and a null list is passed to the recycler.
         if (viewModel != null) {
            itemsData = viewModel.items;
         }
         else {
            itemsData = null;
         }
         this.n0(0, itemsData);
         if (itemsData != null) {
            items = (List) itemsData.d();
         }
         else {
            items = null;
         }
      }
      else {
         items = null;
      }
      if (itemsFlags != 0L) {
         ViewBindings.setItems(this.recyclerView, items, null);
      }
   }

} // END OF CLASS
