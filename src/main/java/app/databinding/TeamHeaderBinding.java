/*
 * Binds a team header: the team's logo and name, plus its season entries in a RecyclerView, all
 * read from a SingleTeamViewModel. Two LiveData fields are observed, seasonTeam as local id 0 and
 * team as local id 1, and both are registered again on every pass that reads them. The mask uses
 * 0x1 for seasonTeam emissions, 0x2 for team emissions, 0x4 for a new view model and 0x8 for a
 * full invalidation. executeBindings tests 0xd and 0xe, so each emission refreshes only its own
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrirel.guida.data.local.database.entity.Team;

import java.util.List;

import ui.teams.viewmodel.SingleTeamViewModel;

import webutil.ViewBindings;
import androidx.databinding.DataBindingComponent;
import com.lanrirel.guida.R;

public final class TeamHeaderBinding
    extends MotionListBinding
 {

    // dirty flag
    public long dirtyFlags;

    /**
     * Stores the views only. It neither tags the root nor schedules a bind, so dirtyFlags stays 0
     * when this constructor is used by itself.
     */
    public TeamHeaderBinding(Object bindingComponent,
        View root, AppCompatImageView icon, MotionLayout motionLayout, RecyclerView list, AppCompatTextView title) {
        super(bindingComponent, root, icon, motionLayout, list, title);
    }

    public TeamHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the MotionLayout, 1 the icon, 2 the title and 3 the list. No include
        // table or id map is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private TeamHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppCompatImageView) bindings[1], (MotionLayout) bindings[0], (RecyclerView) bindings[3], (AppCompatTextView) bindings[2]);
        // The -1 is narrowed to 0x8 at once by invalidateAll below.
        dirtyFlags = -1L;
        ((AppCompatImageView) bindings[1]).setTag(null);
        ((MotionLayout) bindings[0]).setTag(null);
        ((RecyclerView) bindings[3]).setTag(null);
        ((AppCompatTextView) bindings[2]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both 0xd and 0xe, so a full invalidation reads both LiveData
                // values again.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 31 is the view model variable; any other id returns false.
        if (31 == variableId) {
            setViewModel((SingleTeamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(SingleTeamViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also part of both masks, so a new view model registers both LiveData
            // observers again and refreshes every view.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is seasonTeam and 1 is team, matching the ids passed to
        // updateLiveDataRegistration. Only field id 0 is recorded.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            androidx.lifecycle.LiveData viewModelTeam = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                        changed = true;
                }
            }
            return changed;
        }
        androidx.lifecycle.LiveData viewModelSeasonTeam = (androidx.lifecycle.LiveData) object;
        return onChangeViewModelSeasonTeam(fieldId);
    }

    public final boolean onChangeViewModelSeasonTeam(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SingleTeamViewModel viewModel = mViewModel;
        List viewModelSeasonTeamGetValue;
        String teamLogo;
        String teamName;

        // Example: when team emits, 0x2 is set. 0x2 & 0xd is 0, so the seasonTeam read and the
        // list update are skipped. 0x2 & 0xe is 0x2, so the logo and name are read again and
        // rebound.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.LiveData viewModelSeasonTeam;
                if (viewModel != null) {
                    // read viewModel.seasonTeam
                    viewModelSeasonTeam = viewModel.getSeasonTeam();
                } else {
                    viewModelSeasonTeam = null;
                }
                // Registers this binding as the observer of the current LiveData under id 0,
                // replacing any earlier one; a null value clears the registration. LiveData
                // observation also needs a lifecycle owner set on the binding.
                updateLiveDataRegistration(0, viewModelSeasonTeam);
                if (viewModelSeasonTeam != null) {
                    // read viewModel.seasonTeam.getValue()
                    viewModelSeasonTeamGetValue = (List) viewModelSeasonTeam.getValue();
                } else {
                    viewModelSeasonTeamGetValue = null;
                }
            } else {
                viewModelSeasonTeamGetValue = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.LiveData viewModelTeam;
                if (viewModel != null) {
                    // read viewModel.team
                    viewModelTeam = viewModel.getTeam();
                } else {
                    viewModelTeam = null;
                }
                // Same registration for team under id 1, so its emissions arrive in onFieldChange
                // as local id 1.
                updateLiveDataRegistration(1, viewModelTeam);
                Team viewModelTeamGetValue;
                if (viewModelTeam != null) {
                    // read viewModel.team.getValue()
                    viewModelTeamGetValue = (Team) viewModelTeam.getValue();
                } else {
                    viewModelTeamGetValue = null;
                }
                // A missing team leaves both name and logo null. The title is then cleared and
                // loadImage receives a null logo.
                if (viewModelTeamGetValue != null) {
                    teamLogo = viewModelTeamGetValue.getLogo();
                    teamName = viewModelTeamGetValue.getName();
                } else {
                    teamName = null;
                    teamLogo = null;
                }
            } else {
                teamName = null;
                teamLogo = null;
            }
        } else {
            teamName = null;
            viewModelSeasonTeamGetValue = null;
            teamLogo = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindings.loadImage(this.icon, teamLogo, null);
            this.title.setText(teamName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The season list is handed to setItems as a raw List; a null value is passed through
            // as it is.
            ViewBindings.setItems(this.list, viewModelSeasonTeamGetValue, null);
        }
    }
}
