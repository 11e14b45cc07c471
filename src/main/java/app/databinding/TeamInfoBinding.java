/*
 * Fills a grid of counts and totals from one list-info LiveData held by a view model. setViewModel
 * sets bit 0x2, a change in the observed LiveData sets 0x1 through onFieldChange, and
 * invalidateAll sets 0x4. Any of these makes executeBindings re-read the model, register the
 * LiveData again in slot 0 and rewrite all eleven text views. Counts are turned into text with
 * String.valueOf and quantities with FormUtils.formatNumber; with no model value, every text is
 * set to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.lanrirel.guida.R;

import app.di2.FormUtils;
import app.melrivex.items.ListInfoUIModel;
import app.melrivex.dialog.ListInfoViewModel;

public final class TeamInfoBinding extends ItemDetailBinding {
    /**
     * Ids of static views that carry no bound data, mapped to slots 12 to 16 of the 17-slot array;
     * slots 0 to 11 are tagged bound views.
     */
    public static final SparseIntArray sViewsWithIds  = new SparseIntArray();
    public long                        mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.iv_anchor, 12);
        sViewsWithIds.put(R.id.classic_label, 13);
        sViewsWithIds.put(R.id.divider_vertical, 14);
        sViewsWithIds.put(R.id.divider_horizontal, 15);
        sViewsWithIds.put(R.id.mantra_label, 16);
    }

    public TeamInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private TeamInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not numeric order. The two
        // dividers come from the id-mapped slots 15 and 14, while slots 12, 13 and 16 are not
        // passed on.
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[6],
            (AppCompatTextView) bindings[5], (View) bindings[15],
            (View) bindings[14], (AppCompatTextView) bindings[4],
            (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[11],
            (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8],
            (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[10],
            (AppCompatTextView) bindings[9]);
        dateText.setTag(null);
        subtitleText.setTag(null);
        priceText.setTag(null);
        statusText.setTag(null);
        countText.setTag(null);
        actionText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        secondaryText.setTag(null);
        footerText.setTag(null);
        labelText.setTag(null);
        valueText.setTag(null);
        noteText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings () {
        long dirtyFlags;
        synchronized ( this ) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses a single view model even if setViewModel
        // replaces the field meanwhile.
        ListInfoViewModel viewModel = this.mViewModel;

        String listInfoTotQtPositionsGetValueFormatNumber = null;
        String listInfoStrikersCountGetValueToString      = null;
        String listInfoDefendersCountGetValueToString     = null;
        String listInfoTotQtStrikersGetValueFormatNumber  = null;
        String listInfoGoalkeepersCountGetValueToString   = null;
        String listInfoTotQtGoalkeepersGetValueFormatNumber = null;
        String listInfoTotQtDefendersGetValueFormatNumber = null;
        String listInfoTotQtMantraGetValueFormatNumber    = null;
        String listInfoMidfieldsCountGetValueToString     = null;
        String listInfoTotQtMidfieldsGetValueFormatNumber = null;
        String listInfoTotalCountGetValueToString         = null;

        // 0x7 covers all three bits, so every trigger rebuilds all eleven strings together; there
        // is no per-field mask.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<?> listInfo = null;
            ListInfoUIModel listInfoGetValue = null;

            if (viewModel != null) {
                // read viewModel.listInfo
                listInfo = viewModel.getListInfo();
            }
            // Runs even when the view model is null, so the previous LiveData is no longer
            // observed.
            updateLiveDataRegistration(0, listInfo);

            if (listInfo != null) {
                // read viewModel.listInfo.getValue()
                listInfoGetValue = (ListInfoUIModel) listInfo.getValue();
            }

            // For example, a strikers count of 3 becomes "3", while quantities get whatever format
            // FormUtils.formatNumber produces.
            if (listInfoGetValue != null) {
                listInfoStrikersCountGetValueToString = String.valueOf(listInfoGetValue.getStrikersCount());
                listInfoGoalkeepersCountGetValueToString = String.valueOf(listInfoGetValue.getGoalkeepersCount());
                listInfoTotQtDefendersGetValueFormatNumber = FormUtils.formatNumber(listInfoGetValue.getTotQtDefenders());
                listInfoTotQtMidfieldsGetValueFormatNumber = FormUtils.formatNumber(listInfoGetValue.getTotQtMidfields());
                listInfoMidfieldsCountGetValueToString = String.valueOf(listInfoGetValue.getMidfieldsCount());
                listInfoTotQtGoalkeepersGetValueFormatNumber = FormUtils.formatNumber(listInfoGetValue.getTotQtGoalkeepers());
                listInfoDefendersCountGetValueToString = String.valueOf(listInfoGetValue.getDefendersCount());
                listInfoTotQtStrikersGetValueFormatNumber = FormUtils.formatNumber(listInfoGetValue.getTotQtStrikers());
                listInfoTotQtPositionsGetValueFormatNumber = FormUtils.formatNumber(listInfoGetValue.getTotalQtPositions());
                listInfoTotalCountGetValueToString = String.valueOf(listInfoGetValue.getTotalCount());
                listInfoTotQtMantraGetValueFormatNumber = FormUtils.formatNumber(listInfoGetValue.getTotQtMantra());
            }
        }

        // Same mask as above; strings left null because no value was present clear their text
        // views.
        if ((dirtyFlags & 0x7L) != 0) {
            // Each view takes the value in its own call; for example, dateText shows the formatted
            // total positions quantity and labelText shows the total count, so keep these pairs
            // when renaming.
            TextViewBindingAdapter.setText(this.dateText, listInfoTotQtPositionsGetValueFormatNumber);
            TextViewBindingAdapter.setText(this.subtitleText, listInfoDefendersCountGetValueToString);
            TextViewBindingAdapter.setText(this.priceText, listInfoTotQtDefendersGetValueFormatNumber);
            TextViewBindingAdapter.setText(this.statusText, listInfoGoalkeepersCountGetValueToString);
            TextViewBindingAdapter.setText(this.countText, listInfoTotQtGoalkeepersGetValueFormatNumber);
            TextViewBindingAdapter.setText(this.actionText, listInfoTotQtMantraGetValueFormatNumber);
            TextViewBindingAdapter.setText(this.secondaryText, listInfoTotQtMidfieldsGetValueFormatNumber);
            TextViewBindingAdapter.setText(this.footerText, listInfoMidfieldsCountGetValueToString);
            TextViewBindingAdapter.setText(this.labelText, listInfoTotalCountGetValueToString);
            TextViewBindingAdapter.setText(this.valueText, listInfoStrikersCountGetValueToString);
            TextViewBindingAdapter.setText(this.noteText, listInfoTotQtStrikersGetValueFormatNumber);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized ( this ) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll () {
        synchronized ( this ) {
            // 0x4 is the full-rebind bit; since 0x7 is the only mask in executeBindings, it
            // triggers the same work as the other two bits.
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange ( int localFieldId, Object object, int fieldId ) {
        boolean changed = false;
        // Only slot 0, the list-info LiveData, is registered, so every other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        // fieldId 0 sets bit 0x1 and returns true to request a rebind; other ids leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized ( this ) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable ( int variableId, Object variable ) {
        boolean variableSet;
        if (31 == variableId) {
            setViewModel(( ListInfoViewModel ) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel ( ListInfoViewModel ListInfoViewModel ) {
        this.mViewModel = ListInfoViewModel;
        synchronized ( this ) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
}
