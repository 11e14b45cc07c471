/*
 * Binds a row with an image, a title text and a RecyclerView to a GoalkeepersGridViewModel. Two
 * LiveData from the view model are observed as local fields 0 and 1. getGridState supplies the
 * RecyclerView items, and getFilteredGrid supplies a Boolean that sets the visibility of the image
 * and the title together. Dirty bits are 1 for a grid-state change, 2 for a filtered-grid change,
 * 4 for a new view model and 8 for invalidateAll. executeBindings re-registers and re-reads only
 * the LiveData whose bit group is dirty.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrirel.guida.R;

import java.util.List;

import ui.goalkeepersgrid.GoalkeepersGridViewModel;
import webutil.ViewBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PlayerRowBinding extends ImageListBinding {
    public long dirtyFlags;
    /**
     * Held here rather than in the base, taken from slot 2.
     */
    public final AppCompatTextView titleText;

    public PlayerRowBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots and no id-only map: 0 is the container, 1 the image, 2 the title text and 3
        // the RecyclerView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null));
    }

    private PlayerRowBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (AppCompatImageView) objArr[1], (ConstraintLayout) objArr[0], (RecyclerView) objArr[3]);
        // All bits set until invalidateAll narrows them to 8.
        dirtyFlags = -1;
        this.image.setTag(null);
        this.titleText = (AppCompatTextView) objArr[2];
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 31 is the only variable; other ids return false.
        if (31 == variableId) {
            setViewModel((GoalkeepersGridViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(GoalkeepersGridViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 falls in both mask 13 and mask 14, so a new view model re-registers both
            // LiveData and refreshes both the list and the visibility.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 1 is the filtered-grid LiveData; a change with field id 0 sets bit 2, which
        // only mask 14, the visibility update, reads.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            LiveData filteredGrid = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        // Local field 0, the grid-state LiveData, is handed to onChangeViewModel.
        LiveData gridState = (LiveData) object;
        return onChangeViewModel(fieldId);
    }

    public final boolean onChangeViewModel(int fieldId) {
        // Only field id 0 counts; it sets bit 1, which mask 13 picks up so the RecyclerView items
        // are refreshed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        boolean boolValue;
        long dirtyFlags;
        LiveData filteredGrid;
        List viewModelGetValue;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GoalkeepersGridViewModel goalkeepersGridViewModel = this.mViewModel;
        // 15 covers every bit; with none set, nothing is read and all values stay null or false.
        if (((15 & dirtyFlags) != 0 ? 1 : 0) != 0) {
            Boolean viewModelFilteredGridGetValue;
            // 13 = 8 | 4 | 1. updateLiveDataRegistration(0, ...) moves the observer to whatever
            // LiveData the current view model returns; with no view model it drops the old one and
            // the list becomes null.
            if ((dirtyFlags & 13) != 0) {
                LiveData filteredGrid2 = goalkeepersGridViewModel != null ? goalkeepersGridViewModel.getGridState() : null;
                updateLiveDataRegistration(0, filteredGrid2);
                viewModelGetValue = filteredGrid2 != null ? (List) filteredGrid2.getValue() : null;
            } else {
                viewModelGetValue = null;
            }
            // 14 = 8 | 4 | 2, with the same handling for slot 1.
            if ((dirtyFlags & 14) != 0) {
                filteredGrid = goalkeepersGridViewModel != null ? goalkeepersGridViewModel.getFilteredGrid() : null;
                updateLiveDataRegistration(1, filteredGrid);
                if (filteredGrid != null) {
                    viewModelFilteredGridGetValue = (Boolean) filteredGrid.getValue();
                } else {
                    viewModelFilteredGridGetValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value passes false.
                boolValue = ViewDataBinding.safeUnbox(viewModelFilteredGridGetValue);
            } else {
                filteredGrid = null;
                boolValue = false;
            }
        } else {
            boolValue = false;
            filteredGrid = null;
            viewModelGetValue = null;
        }
        if ((14 & dirtyFlags) != 0) {
            // Both views always receive the same flag.
            ViewBindings.setVisibleOrInvisible(this.image, boolValue);
            ViewBindings.setVisibleOrInvisible(this.titleText, boolValue);
        }
        // Bit 8 is set only by invalidateAll, so this image call runs on the first bind and after
        // full invalidations, never on data changes.
        if ((8 & dirtyFlags) != 0) {
            ViewBindings.loadImage(this.image, null, 2131231240);
        }
        // Example: if only the grid-state LiveData emits, dirtyFlags is 1; 1 & 13 is nonzero but 1
        // & 14 is zero, so only the items are pushed and the visibility is left as it is.
        if ((dirtyFlags & 13) != 0) {
            ViewBindings.setItems(this.recyclerView, viewModelGetValue, null);
        }
    }
}
