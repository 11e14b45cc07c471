/*
 * Binds a search screen's views to five LiveData values of a MelriVexViewModel: a list, three
 * booleans and a value read as a boolean. setModel stores the model and sets bit 32, invalidateAll
 * sets bit 64, and each observed LiveData sets its own bit through onFieldChange. executeBindings
 * re-registers and re-reads only the values whose bits are set, then updates the matching views'
 * visibility, the recycler's items and, on full invalidation only, one image. onFieldChange must
 * map each slot to the same bit that executeBindings tests, or a change would not refresh its
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lanrirel.guida.R;
import selnetec.MelriVexViewModel;
import webutil.ViewBindings;

import java.util.List;

public final class SoccerPlayerSearchBinding extends SearchBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bits 1, 2, 4, 8 and 16 are the LiveData in slots 0 to 4: the team filter list, filter title,
     * filter summary, create-list flag and team id. Bit 32 is a new model and bit 64 a full
     * invalidation. The constructor's -1 is replaced by 64 in invalidateAll.
     */
    public long dirtyFlags;

    static {
        // Slots 7 to 11 are found by id. Slots 1 to 6 are the tagged views that get bound, giving
        // twelve slots with the root at 0.
        viewIds.put(R.id.cv_search, 7);
        viewIds.put(R.id.button_sort, 8);
        viewIds.put(R.id.button_filter, 9);
        viewIds.put(R.id.divider, 10);
        viewIds.put(R.id.search_soccerplayer, 11);
    }

    public SoccerPlayerSearchBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 12, null, viewIds));
    }

    private SoccerPlayerSearchBinding(DataBindingComponent component, View view, Object[] objs) {
        // The base receives the views in a different order from their slots. The fields it fills
        // are the six cleared of tags below.
        super(component, view, (MaterialButton) objs[6], (MaterialButton) objs[9], (MaterialButton) objs[8], (AppCompatImageView) objs[2], (AppCompatImageView) objs[3], (RecyclerView) objs[5], (SearchView) objs[11], (AppCompatImageView) objs[1], (AppCompatTextView) objs[4]);
        this.dirtyFlags = -1;
        MaterialButton buttonClear = (MaterialButton) objs[6];
        MaterialButton buttonFilter = (MaterialButton) objs[9];
        MaterialButton buttonSort = (MaterialButton) objs[8];
        CardView cvSearch = (CardView) objs[7];
        AppCompatImageView divider = (AppCompatImageView) objs[10];
        this.buttonFirst.setTag(null);
        this.ivFirst.setTag(null);
        this.ivSecond.setTag(null);
        MotionLayout rootView = (MotionLayout) objs[0];
        rootView.setTag(null);
        this.recyclerView.setTag(null);
        this.ivClear.setTag(null);
        this.tvEmpty.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MelriVexViewModel model = this.mModel;
        List teamFilterLiveDataGet = null;
        boolean filterTitleLiveDataCasted = false;
        boolean filterSummaryLiveDataCasted = false;
        boolean receiverFirstCasted = false;
        boolean receiverSecondCasted = false;
        // Mask 127 is every bit. Each inner mask is one LiveData's bit plus 32 and 64, so 97 is
        // 1|32|64 and 112 is 16|32|64. A new model or a full invalidation re-reads all five
        // values.
        if ((dirtyFlags & 127) != 0) {
            if ((dirtyFlags & 97) != 0) {
                LiveData teamFilterLiveData;
                if (model != null) {
                    teamFilterLiveData = model.getTeamFilterLiveData();
                } else {
                    teamFilterLiveData = null;
                }
                // Re-registering under the same slot swaps observers when the model or its
                // LiveData change. A null model clears the slot.
                updateLiveDataRegistration(0, teamFilterLiveData);
                if (teamFilterLiveData != null) {
                    teamFilterLiveDataGet = (List) teamFilterLiveData.getValue();
                }
            }
            if ((dirtyFlags & 98) != 0) {
                LiveData filterTitleLiveData;
                if (model != null) {
                    filterTitleLiveData = model.getFilterTitleLiveData();
                } else {
                    filterTitleLiveData = null;
                }
                updateLiveDataRegistration(1, filterTitleLiveData);
                // safeUnbox turns a null LiveData or a null value into false, so those views
                // become hidden.
                filterTitleLiveDataCasted = ViewDataBinding.safeUnbox(filterTitleLiveData != null ? (Boolean) filterTitleLiveData.getValue() : null);
            }
            if ((dirtyFlags & 100) != 0) {
                LiveData filterSummaryLiveData;
                if (model != null) {
                    filterSummaryLiveData = model.getFilterSummaryLiveData();
                } else {
                    filterSummaryLiveData = null;
                }
                updateLiveDataRegistration(2, filterSummaryLiveData);
                filterSummaryLiveDataCasted = ViewDataBinding.safeUnbox(filterSummaryLiveData != null ? (Boolean) filterSummaryLiveData.getValue() : null);
            }
            if ((dirtyFlags & 104) != 0) {
                LiveData canCreateListLiveData;
                if (model != null) {
                    canCreateListLiveData = model.canCreateListLiveData;
                } else {
                    canCreateListLiveData = null;
                }
                updateLiveDataRegistration(3, canCreateListLiveData);
                receiverFirstCasted = ViewDataBinding.safeUnbox(canCreateListLiveData != null ? (Boolean) canCreateListLiveData.getValue() : null);
            }
            if ((dirtyFlags & 112) != 0) {
                LiveData teamIdLiveData;
                if (model != null) {
                    teamIdLiveData = model.getTeamIdLiveData();
                } else {
                    teamIdLiveData = null;
                }
                updateLiveDataRegistration(4, teamIdLiveData);
                receiverSecondCasted = ViewDataBinding.safeUnbox(teamIdLiveData != null ? (Boolean) teamIdLiveData.getValue() : null);
            }
        }
        if ((dirtyFlags & 104) != 0) {
            // Example: the create-list LiveData emits true, slot 3 sets bit 8, and 8 passes masks
            // 127 and 104. Only buttonFirst is made visible, and every other block is skipped.
            ViewBindings.setVisibleOrInvisible(SoccerPlayerSearchBinding.this.buttonFirst, receiverFirstCasted);
        }
        if ((dirtyFlags & 98) != 0) {
            ViewBindings.setVisibleOrGone(SoccerPlayerSearchBinding.this.ivFirst, filterTitleLiveDataCasted);
        }
        if ((dirtyFlags & 112) != 0) {
            // ivSecond and tvEmpty share one flag and are shown or made invisible together.
            ViewBindings.setVisibleOrInvisible(SoccerPlayerSearchBinding.this.ivSecond, receiverSecondCasted);
            ViewBindings.setVisibleOrInvisible(SoccerPlayerSearchBinding.this.tvEmpty, receiverSecondCasted);
        }
        if ((dirtyFlags & 64) != 0) {
            // Bit 64 is set only by invalidateAll, so this image load runs on a full invalidation
            // and not on model or LiveData changes.
            ViewBindings.loadImage(SoccerPlayerSearchBinding.this.ivSecond, null, 2131231242);
        }
        if ((dirtyFlags & 97) != 0) {
            // A null model or a null list passes null items to the adapter.
            ViewBindings.setAdapterItems(SoccerPlayerSearchBinding.this.recyclerView, teamFilterLiveDataGet);
        }
        if ((dirtyFlags & 100) != 0) {
            ViewBindings.setVisibleOrGone(SoccerPlayerSearchBinding.this.ivClear, filterSummaryLiveDataCasted);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 the list, 1 the filter title,
        // 2 the filter summary, 3 the create-list flag, 4 the team id. Only field id 0 counts as a
        // change, and true lets the library schedule a rebind.
        switch (localFieldId) {
            case 0: {
                LiveData liveData = (LiveData) obj;
                return this.onChangeModelListState(fieldId);
            }
            case 1: {
                LiveData liveData = (LiveData) obj;
                return this.onChangeModelQueryState(fieldId);
            }
            case 2: {
                LiveData liveData = (LiveData) obj;
                return this.onChangeModelSortState(fieldId);
            }
            case 3: {
                LiveData liveData = (LiveData) obj;
                return this.onChangeModelFilterState(fieldId);
            }
            case 4: {
                LiveData liveData = (LiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            }
            default:
                return false;
        }
    }

    public final boolean onChangeModelListState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1 holds the filter title LiveData, so this sets bit 2, which drives ivFirst.
     */
    public final boolean onChangeModelQueryState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2 holds the filter summary LiveData, so this sets bit 4, which drives ivClear.
     */
    public final boolean onChangeModelSortState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3 holds the create-list LiveData, so this sets bit 8, which drives buttonFirst.
     */
    public final boolean onChangeModelFilterState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 31 is taken as the model; any other id returns false.
        if (31 != variableId) {
            return false;
        }
        setModel((MelriVexViewModel) variable);
        return true;
    }

    @Override
    public final void setModel(MelriVexViewModel SearchModel) {
        this.mModel = SearchModel;
        synchronized (this) {
            // Bit 32 is part of all five LiveData masks but not mask 64, so a new model refreshes
            // every observed value but leaves the ivSecond image load alone.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }
}
