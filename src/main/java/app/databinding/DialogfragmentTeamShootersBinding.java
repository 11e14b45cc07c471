/*
 * Binds a team-shooters dialog: a RecyclerView shows the players list, and a toolbar shows the
 * selected team's name as title plus a tracker icon and subtitle. All four values are read as
 * LiveData from a TeamKickersViewModel. Each LiveData is registered in its own local slot, 0 to 3,
 * and a change in slot n sets bit 1<<n in dirtyFlags; bit 0x10 marks a new view model and 0x20 a
 * full invalidation. executeBindings() takes and clears the bits under the lock and refreshes only
 * the views whose mask they touch.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrirel.guida.data.local.database.entity.Team;

import webutil.ViewBindings;

import com.lanrirel.guida.R;

import java.util.List;

import ui.TeamKickersViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public final class DialogfragmentTeamShootersBinding extends RecyclerToolbarBinding  {

    /**
     * Only the title text view, slot 3, is found by id; slots 0 to 2 come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Overwritten with 0x20 by the constructor's invalidateAll() call.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.title, 3);
    }

    public DialogfragmentTeamShootersBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the root layout, 1 the toolbar, 2 the recycler, 3 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogfragmentTeamShootersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (RecyclerView) bindings[2], (Toolbar) bindings[1]);
        AppCompatTextView title = (AppCompatTextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recycler.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(com.lanrirel.guida.R.id.dataBinding, this);
            invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TeamKickersViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedTeamNameJavaLangObjectNull = null;
        Drawable trackerIconValue = null;
        java.lang.String trackerSubtitleValue = null;
        List viewModelPlayersValue = null;
        LiveData viewModelTrackerSubtitleLiveData = null;
        LiveData viewModelPlayersLiveData = null;
        Team viewModelSelectedTeamValueJavaLangObjectNull = null;
        LiveData viewModelTrackerIconLiveData = null;
        LiveData viewModelSelectedTeamLiveData = null;

        // 0x3f is the union of all six bits, so with no bit set every lookup is skipped. Each
        // inner mask is one source bit plus 0x10 and 0x20, so a new view model or a full
        // invalidation re-reads every LiveData.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a players update sets 0x1; 0x1 & 0x31 is non-zero but 0x1 & 0x32, 0x34 and
            // 0x38 are zero, so only the list is re-read and only setItems runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.players
                        viewModelPlayersLiveData = viewModel.getShootersLiveData();
                    }
                    updateLiveDataRegistration(0, viewModelPlayersLiveData);

                if (viewModelPlayersLiveData != null) {
                    viewModelPlayersValue = (List) viewModelPlayersLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedTeam
                        viewModelSelectedTeamLiveData = viewModel.selectedTeam;
                    }
                    // With no view model the argument is null, which leaves slot 1 with nothing to
                    // observe.
                    updateLiveDataRegistration(1, viewModelSelectedTeamLiveData);

                if (viewModelSelectedTeamLiveData != null) {
                    viewModelSelectedTeamValueJavaLangObjectNull = (Team) viewModelSelectedTeamLiveData.getValue();
                }


                    // A null team, or no selected-team value yet, leaves the toolbar title null.
                    if (viewModelSelectedTeamValueJavaLangObjectNull != null) {
                        viewModelSelectedTeamNameJavaLangObjectNull = viewModelSelectedTeamValueJavaLangObjectNull.getName();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tracker.icon
                        viewModelTrackerIconLiveData = viewModel.getTracker().getIcon();
                    }
                    updateLiveDataRegistration(2, viewModelTrackerIconLiveData);

                if (viewModelTrackerIconLiveData != null) {
                    trackerIconValue = (Drawable) viewModelTrackerIconLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tracker.subtitle
                        viewModelTrackerSubtitleLiveData = viewModel.getTracker().getSubtitle();
                    }
                    updateLiveDataRegistration(3, viewModelTrackerSubtitleLiveData);

                if (viewModelTrackerSubtitleLiveData != null) {
                    trackerSubtitleValue = (java.lang.String) viewModelTrackerSubtitleLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The recycler receives the current list, which is null before the LiveData has a
            // value; the third argument is always null here.
            ViewBindings.setItems(this.recycler, viewModelPlayersValue, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Refreshed when bit 0x4, 0x10 or 0x20 is set.
            this.toolbar.setNavigationIcon(trackerIconValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.toolbar.setSubtitle(trackerSubtitleValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.toolbar.setTitle(viewModelSelectedTeamNameJavaLangObjectNull);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; only fieldId 0, the
        // LiveData value-change signal, sets a bit, and returning true asks for a rebind.
        switch(localFieldId) {
            case 0 :
                return onChangePlayers(fieldId);
            case 1 :
                return onChangeTeam(fieldId);
            case 2 :
                return onChangeIcon(fieldId);
            // Slot 3, the tracker subtitle, is handled inline rather than through a helper, with
            // the same effect.
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Marks the players list dirty; onChangeTeam and onChangeIcon do the same with bits 0x2 and
     * 0x4.
     */
    public final boolean onChangePlayers(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTeam(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 31 is the only variable; any other id returns false.
        if (31 == variableId) {
            setViewModel((TeamKickersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(TeamKickersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every inner mask, so all four LiveData objects are looked up again
            // from the new model.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }
}
