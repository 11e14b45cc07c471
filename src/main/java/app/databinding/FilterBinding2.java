/*
 * Binds a filter screen to a MelriVexFilterViewModel: four included list sections, four range
 * bars, two toggle buttons, a result-count text and a clickable label. setOptions stores the view
 * model and requests a rebind. executeBindings then reads the model's LiveData values, registers
 * each one under a local field id, and pushes the values into the views and child sections.
 * LiveData changes come back through onFieldChange, which sets one bit of mDirtyFlags per source,
 * and the masks in executeBindings choose which views to refresh. The four child bindings share
 * this binding's invalidation, pending check, lifecycle owner and bind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.melrivex.dialog.MelriVexFilterViewModel;
import callback.ClickCallback;

import com.lanrirel.guida.R;
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter;

import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kotlin.Pair;
import webutil.ViewBindings;

public final class FilterBinding2 extends FilterBinding implements ClickCallback.Listener {
    /**
     * Declares 26 binding slots; the four list sections are included inside the layout held in
     * slot 2 and land in slots 10 to 13.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(2,
            new String[] {"_title_and_recyclableview", "_title_and_recyclableview", "_title_and_recyclableview", "_title_and_recyclableview"},
            new int[] {10, 11, 12, 13},
            new int[] {R.layout._title_and_recyclableview,
                R.layout._title_and_recyclableview,
                R.layout._title_and_recyclableview,
                R.layout._title_and_recyclableview});
        // Slots 14 to 25 are located by view id; the constructor also reads lower slots, which
        // this map does not cover.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_fine, 14);
        sViewsWithIds.put(R.id.ordina, 15);
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.scrollview, 17);
        sViewsWithIds.put(R.id.fvm_classic_label, 18);
        sViewsWithIds.put(R.id.fvm_mantra_label, 19);
        sViewsWithIds.put(R.id.indicetitol_label, 20);
        sViewsWithIds.put(R.id.age_label, 21);
        sViewsWithIds.put(R.id.newentry_label, 22);
        sViewsWithIds.put(R.id.fg_file_label, 23);
        sViewsWithIds.put(R.id.divider2, 24);
        sViewsWithIds.put(R.id.btn_show_results, 25);
    }
    /**
     * Click handler for maxLabel, created in the constructor with this binding as its listener and
     * attached in executeBindings on a full invalidation.
     */
    public final ClickCallback mCallback13;

    public FilterBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the mapped slots to the base class in its parameter order; the include slots go in
        // as 10, 11, 13, 12, so the last two are swapped against slot order.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (app.databinding.ListSectionBinding) bindings[10]
            , (app.databinding.ListSectionBinding) bindings[11]
            , (app.databinding.ListSectionBinding) bindings[13]
            , (app.databinding.ListSectionBinding) bindings[12]
            , (com.appyvet.materialrangebar.RangeBar) bindings[6]
            , (com.appyvet.materialrangebar.RangeBar) bindings[5]
            , (com.appyvet.materialrangebar.RangeBar) bindings[3]
            , (com.appyvet.materialrangebar.RangeBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Registers each included section with this binding as its container; the null checks
        // allow for a slot that mapBindings left empty.
        if (this.priceFilter != null) {
            setContainedBinding(this.priceFilter);
        }
        if (this.ratingFilter != null) {
            setContainedBinding(this.ratingFilter);
        }
        if (this.distanceFilter != null) {
            setContainedBinding(this.distanceFilter);
        }
        if (this.ageFilter != null) {
            setContainedBinding(this.ageFilter);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        // Clears the tags on the bound views now that fields hold them; the root and slot-2
        // layouts get the same treatment just above.
        this.priceBar.setTag(null);
        this.ratingBar.setTag(null);
        this.distanceBar.setTag(null);
        this.ageBar.setTag(null);
        this.resultCount.setTag(null);
        this.sortToggle.setTag(null);
        this.favToggle.setTag(null);
        this.maxLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The callback must exist before any bind pass, because executeBindings attaches it on the
        // 0x800 bit that invalidateAll sets next.
        mCallback13 = new ClickCallback(this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full rebind sets only bit 0x800, and every mask in executeBindings contains
                // it, so one pass refreshes all views; each child section is also invalidated so
                // it redraws in the same pass.
                mDirtyFlags = 0x800L;
        }
        priceFilter.invalidateAll();
        ratingFilter.invalidateAll();
        ageFilter.invalidateAll();
        distanceFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flags are checked first and then each child section in turn, so a pending change
        // in any child keeps the whole tree pending.
        if (priceFilter.hasPendingBindings()) {
            return true;
        }
        if (ratingFilter.hasPendingBindings()) {
            return true;
        }
        if (ageFilter.hasPendingBindings()) {
            return true;
        }
        if (distanceFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the LiveData that each section observes follows the same
        // lifecycle as this binding's own.
        super.setLifecycleOwner(lifecycleOwner);
        priceFilter.setLifecycleOwner(lifecycleOwner);
        ratingFilter.setLifecycleOwner(lifecycleOwner);
        ageFilter.setLifecycleOwner(lifecycleOwner);
        distanceFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 31 is accepted; any other id returns false so the caller knows this
            // binding did not take it.
            if (31 == variableId) {
                setOptions((MelriVexFilterViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setOptions(MelriVexFilterViewModel Options) {
        this.options = Options;
        synchronized(this) {
            // Bit 0x400 is in every mask that reads view-model LiveData, so a new view model
            // re-registers all of them and rereads every value on the next pass.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Maps the local field id of the changed object to one dirty bit: id n sets bit 1<<n for
        // ids 0 to 8, and id 9 sets 0x200. Example: a new value from the count-text LiveData,
        // registered under id 5, sets 0x20, so the next pass runs only the 0xc20 blocks, which
        // update resultCount.
        switch (localFieldId) {
            case 0 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelClassicRoles(fieldId);
            }
            case 1 : {
                ListSectionBinding section = (ListSectionBinding) object;
                return onChangeViewModelFilter(fieldId);
            }
            case 2 : {
                ListSectionBinding section = (ListSectionBinding) object;
                return onChangeViewModelSkillRoles(fieldId);
            }
            case 3 : {
                ListSectionBinding section = (ListSectionBinding) object;
                return onChangeViewModelTeams(fieldId);
            }
            case 4 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelTitle(fieldId);
            }
            case 5 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelRoleFilters(fieldId);
            }
            case 6 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelIncludeFlag(fieldId);
            }
            case 7 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelExcludeFlag(fieldId);
            }
            case 8 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelAgeRange(fieldId);
            }
            case 9 : {
                ListSectionBinding section = (ListSectionBinding) object;
                // Only a field id of 0 marks the section as changed; any other field id is ignored
                // and reports no change.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                        changed = true;
                    }
                }
                return changed;
            }
            default :
                return false;
        }
    }
    public final boolean onChangeViewModelFilter(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSkillRoles(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTeams(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 comes from the filter LiveData registered under id 4; mask 0xc10 rereads that
     * filter and resets all four range bars and both toggles.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRoleFilters(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIncludeFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelExcludeFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 belongs to the mantra-role LiveData registered under id 8; mask 0xd00 refreshes
     * only ratingFilter's items.
     */
    public final boolean onChangeViewModelAgeRange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 is part of mask 0xc01, so a new classic-role list refreshes only priceFilter's
     * items.
     */
    public final boolean onChangeViewModelClassicRoles(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change that lands during the pass
            // sets new bits for the next pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MelriVexFilterViewModel viewModel = options;
        Pair<Integer, Integer> fvmThreshold;
        Pair<Integer, Integer> fvmRange;
        Pair<Integer, Integer> fvmMantraThreshold;
        Pair<Integer, Integer> fvmMantraRange;
        Pair<Integer, Integer> fsIndexThreshold;
        Pair<Integer, Integer> idxRange;
        Pair<Integer, Integer> ageThreshold;
        Pair<Integer, Integer> ageRange;
        boolean fgFilesArticle;
        boolean newEntry;
        String countText;
        List classicRoleItems;
        List roleItems;
        List playerCountItems;
        List mantraRoleItems;

        // 0xdf1 is the union of every mask below that reads view-model data; when none of its bits
        // is set, all locals fall back to null or false and none of their blocks run.
        if ((dirtyFlags & 0xdf1L) != 0) {
            // Example: after setOptions the flags hold 0x400, and 0x400 & 0xc01 is nonzero, so the
            // classic-role LiveData is registered under id 0 and its current list is read; a null
            // view model registers null and yields a null list.
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData classicRoleItemsData = viewModel != null ? viewModel.getClassicRoleItems() : null;
                updateLiveDataRegistration(0, classicRoleItemsData);
                classicRoleItems = classicRoleItemsData != null ? (List) classicRoleItemsData.getValue() : null;
            } else {
                classicRoleItems = null;
            }

            SoccerPlayerFilter filter = null;
            // The filter is read only when one of its bits is set; otherwise filter stays null and
            // the range and toggle locals take defaults that the 0xc10 block never uses in that
            // case.
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData currentFilter = viewModel != null ? viewModel.getFilterLive() : null;
                updateLiveDataRegistration(4, currentFilter);
                filter = currentFilter != null ? (SoccerPlayerFilter) currentFilter.getValue() : null;
            }
            // One filter object supplies both the tick threshold and the selected range for each
            // of the four bars, plus the two toggle states.
            if (filter != null) {
                idxRange = filter.getFsIndexRange();
                fsIndexThreshold = filter.getFsIndexThreshold();
                fvmMantraThreshold = filter.getFvmMantraThreshold();
                ageThreshold = filter.getAgeThreshold();
                fgFilesArticle = filter.getFgFilesArticle();
                fvmMantraRange = filter.getFvmMantraRange();
                newEntry = filter.getNewEntry();
                fvmThreshold = filter.getFvmThreshold();
                fvmRange = filter.getFvmRange();
                ageRange = filter.getAgeRange();
            } else {
                // Without a filter, every bar gets null ticks and null ranges, and both toggles
                // end up unchecked when the 0xc10 block runs.
                newEntry = false;
                fvmThreshold = null;
                ageRange = null;
                idxRange = null;
                fsIndexThreshold = null;
                fvmMantraThreshold = null;
                ageThreshold = null;
                fvmMantraRange = null;
                fvmRange = null;
                fgFilesArticle = false;
            }

            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData countTextData = viewModel != null ? viewModel.getCountText() : null;
                updateLiveDataRegistration(5, countTextData);
                countText = String.valueOf(countTextData != null ? (String) countTextData.getValue() : null);
            } else {
                countText = null;
            }

            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData roleItemsData = viewModel != null ? viewModel.getRoleItems() : null;
                updateLiveDataRegistration(6, roleItemsData);
                roleItems = roleItemsData != null ? (List) roleItemsData.getValue() : null;
            } else {
                roleItems = null;
            }

            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData playerCountData = viewModel != null ? viewModel.getPlayerCount() : null;
                updateLiveDataRegistration(7, playerCountData);
                playerCountItems = playerCountData != null ? (List) playerCountData.getValue() : null;
            } else {
                playerCountItems = null;
            }

            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData mantraRoleItemsData = viewModel != null ? viewModel.getMantraRoleItems() : null;
                updateLiveDataRegistration(8, mantraRoleItemsData);
                mantraRoleItems = mantraRoleItemsData != null ? (List) mantraRoleItemsData.getValue() : null;
            } else {
                mantraRoleItems = null;
            }
        } else {
            ageRange = null;
            mantraRoleItems = null;
            roleItems = null;
            playerCountItems = null;
            fvmThreshold = null;
            fgFilesArticle = false;
            classicRoleItems = null;
            fvmMantraThreshold = null;
            fsIndexThreshold = null;
            idxRange = null;
            fvmMantraRange = null;
            fvmRange = null;
            ageThreshold = null;
            newEntry = false;
            countText = null;
        }

        // Titles and the maxLabel click listener are set only on a full invalidation, since they
        // come from resources and the fixed callback rather than from the view model.
        if ((dirtyFlags & 0x800L) != 0) {
            this.priceFilter.setTitle(getRoot().getResources().getString(R.string.filter_classic_role_label));
            this.ratingFilter.setTitle(getRoot().getResources().getString(R.string.filter_mantra_role_label));
            this.distanceFilter.setTitle(getRoot().getResources().getString(R.string.soccerplayerstats_skills));
            this.ageFilter.setTitle(getRoot().getResources().getString(R.string.filter_team_label));
            this.maxLabel.setOnClickListener(mCallback13);
        }
        // Each section's items are set only when its own LiveData bit, a new view model or a full
        // invalidation is present.
        if ((dirtyFlags & 0xc01L) != 0) {
            this.priceFilter.setItems(classicRoleItems);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            this.ratingFilter.setItems(mantraRoleItems);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.distanceFilter.setItems(roleItems);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.ageFilter.setItems(playerCountItems);
        }
        // All four bars and both toggles are reset together from the one filter value whenever its
        // bit, a new view model or a full invalidation is set.
        if ((dirtyFlags & 0xc10L) != 0) {
            ViewBindings.setRangeTick(this.priceBar, fvmThreshold);
            ViewBindings.bindRangeBarValues(this.priceBar, fvmRange);
            ViewBindings.setRangeTick(this.ratingBar, fvmMantraThreshold);
            ViewBindings.bindRangeBarValues(this.ratingBar, fvmMantraRange);
            ViewBindings.setRangeTick(this.distanceBar, fsIndexThreshold);
            ViewBindings.bindRangeBarValues(this.distanceBar, idxRange);
            ViewBindings.setRangeTick(this.ageBar, ageThreshold);
            ViewBindings.bindRangeBarValues(this.ageBar, ageRange);
            CompoundButton sortButton = this.sortToggle;
            // Writes the checked state only when it differs from the filter, so a toggle that
            // already matches is left untouched.
            if (sortButton.isChecked() != fgFilesArticle) {
                sortButton.setChecked(fgFilesArticle);
            }
            CompoundButton favButton = this.favToggle;
            if (favButton.isChecked() != newEntry) {
                favButton.setChecked(newEntry);
            }
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.resultCount, countText);
        }

        // Child sections bind last, after their titles and items were set above, so they show the
        // new values in this same pass.
        executeBindingsOn(priceFilter);
        executeBindingsOn(ratingFilter);
        executeBindingsOn(ageFilter);
        executeBindingsOn(distanceFilter);
    }
    public long mDirtyFlags = -1L;
}
