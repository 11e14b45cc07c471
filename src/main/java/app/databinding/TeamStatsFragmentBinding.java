/*
 * Shows one team's season statistics: eleven included label-and-count rows, a season title and a
 * toolbar with the team name, icon and subtitle, all read from a SingleTeamViewModel. The view
 * model's icon, subtitle and team LiveData are registered as local observables 2, 3 and 13. When
 * one of them changes, onFieldChange sets its dirty bit and a rebind is scheduled. executeBindings
 * then tests the bits against masks, updates only the affected views and runs the pending bindings
 * of every row. invalidateAll and setLifecycleOwner are passed on to all eleven rows as well.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrirel.guida.R;
import com.lanrirel.guida.data.local.database.entity.Team;

import ui.teams.viewmodel.SingleTeamViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a team statistics screen: eleven included TitleCountBinding rows, a title view and a
 * toolbar, all driven by one SingleTeamViewModel. In dirtyFlags, 4 and 8 stand for local
 * observables 2 and 3, 8192 for observable 13, 16384 for the view model and 32768 for the first
 * full bind. onFieldChange sets 1, 2 and 16 to 4096 for indices 0, 1 and 4 to 12.
 */
public final class TeamStatsFragmentBinding extends DetailToolbarBinding {
    /**
     * There are 22 slots in all. setIncludes(2, ...) records that the eleven rows sit inside the
     * view at slot 2 and take slots 4 to 14.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id take slots 15 to 21; they are mapped, but no field keeps them.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(22);
        sIncludes = includedLayouts;
        // Every row uses the same layout, so each entry here and in the layout id array below
        // names it.
        String[] stats = new String[11];
        stats[0] = "_label_and_value_team_stats";
        stats[1] = "_label_and_value_team_stats";
        stats[2] = "_label_and_value_team_stats";
        stats[3] = "_label_and_value_team_stats";
        stats[4] = "_label_and_value_team_stats";
        stats[5] = "_label_and_value_team_stats";
        stats[6] = "_label_and_value_team_stats";
        stats[7] = "_label_and_value_team_stats";
        stats[8] = "_label_and_value_team_stats";
        stats[9] = "_label_and_value_team_stats";
        stats[10] = "_label_and_value_team_stats";
        includedLayouts.setIncludes(2, stats, new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14}, new int[]{R.layout._label_and_value_team_stats, R.layout._label_and_value_team_stats, R.layout._label_and_value_team_stats, R.layout._label_and_value_team_stats, R.layout._label_and_value_team_stats, R.layout._label_and_value_team_stats, R.layout._label_and_value_team_stats, R.layout._label_and_value_team_stats, R.layout._label_and_value_team_stats, R.layout._label_and_value_team_stats, R.layout._label_and_value_team_stats});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scrollable, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.ranking_label, 17);
        sViewsWithIds.put(R.id.results_label, 18);
        sViewsWithIds.put(R.id.goal_label, 19);
        sViewsWithIds.put(R.id.cards_label, 20);
        sViewsWithIds.put(R.id.penalties_label, 21);
    }

    public TeamStatsFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the root, 1 the toolbar, 2 the ConstraintLayout that holds the rows and 3 the
        // season title. None of these four has an entry in sViewsWithIds, so they are matched by
        // binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and shared by the super call and the body
    private TeamStatsFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The row fields carry button names, but executeBindings gives backButton the defeats,
        // shareButton draws, saveButton goals conceded, deleteButton goals scored, editButton
        // penalties conceded, addButton penalties scored, removeButton points, cancelButton
        // position, confirmButton red cards, footerButton victories and headerButton yellow cards.
        super(bindingComponent, view,
                (TitleCountBinding) views[8],
                (TitleCountBinding) views[7],
                (TitleCountBinding) views[10],
                (TitleCountBinding) views[9],
                (TitleCountBinding) views[14],
                (TitleCountBinding) views[13],
                (TitleCountBinding) views[5],
                (TitleCountBinding) views[4],
                (TitleCountBinding) views[12],
                (AppCompatTextView) views[3],
                (Toolbar) views[1],
                (TitleCountBinding) views[6],
                (TitleCountBinding) views[11]);
        // All bits are set here; invalidateAll at the end replaces them with the single first-bind bit.
        this.dirtyFlags = -1L;
        // setContainedBinding links each row to this binding so that a row's rebind requests are
        // passed up here. The null checks skip any row that is absent.
        if (this.backButton != null) {
            setContainedBinding(this.backButton);
        }
        if (this.shareButton != null) {
            setContainedBinding(this.shareButton);
        }
        if (this.saveButton != null) {
            setContainedBinding(this.saveButton);
        }
        if (this.deleteButton != null) {
            setContainedBinding(this.deleteButton);
        }
        ((ConstraintLayout) views[0]).setTag(null);
        ((ConstraintLayout) views[2]).setTag(null);
        if (this.editButton != null) {
            setContainedBinding(this.editButton);
        }
        if (this.addButton != null) {
            setContainedBinding(this.addButton);
        }
        if (this.removeButton != null) {
            setContainedBinding(this.removeButton);
        }
        if (this.cancelButton != null) {
            setContainedBinding(this.cancelButton);
        }
        if (this.confirmButton != null) {
            setContainedBinding(this.confirmButton);
        }
        this.titleView.setTag(null);
        this.toolbar.setTag(null);
        if (this.footerButton != null) {
            setContainedBinding(this.footerButton);
        }
        if (this.headerButton != null) {
            setContainedBinding(this.headerButton);
        }
        // Tagging the root lets DataBindingUtil.getBinding find this instance from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final boolean onChangeDefeatsStat(int i) {
        // As in the other onChange methods below, only field id 0 counts. It ORs in this
        // observable's bit and returns true so that a rebind is scheduled; any other id changes
        // nothing and returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeDrawStat(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeGoalConcededStat(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    public final boolean onChangeGoalScoredStat(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        return true;
    }

    public final boolean onChangePenaltiesConcededStat(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        return true;
    }

    public final boolean onChangePenaltiesScoredStat(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        return true;
    }

    public final boolean onChangePointsStat(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        return true;
    }

    public final boolean onChangePositionStat(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        return true;
    }

    public final boolean onChangeRedCardsStat(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024L;
        }
        return true;
    }

    public final boolean onChangeTeamLogoLive(int i) {
        // Bit 4 is in mask 49156, so the next pass rereads the icon LiveData and resets the
        // toolbar's navigation icon without touching the rows.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onChangeTeamNameLive(int i) {
        // Bit 8 is only in mask 49160, so this change refreshes the toolbar subtitle from
        // getSubtitle; the toolbar title comes from the team on observable 13.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    public final boolean onChangeVictoriesStat(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048L;
        }
        return true;
    }

    public final boolean onChangeYellowCardsStat(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        int points;
        int yellowCards;
        int draw;
        int concededPenalties;
        int defeats;
        int concededGoal;
        int victories;
        int redCards;
        int position;
        int scoredPenalties;
        Drawable drawable;
        androidx.lifecycle.LiveData liveData;
        String subtitle;
        String name;
        TeamStatsFragmentBinding teamStatsFragmentBinding = this;
        // The flags are copied and cleared under the lock, so a change that lands while this pass
        // runs sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirty = teamStatsFragmentBinding.dirtyFlags;
            teamStatsFragmentBinding.dirtyFlags = 0;
        }
        // The view model is read once per pass. A null view model gives null LiveData for all
        // three registrations, a null icon and subtitle, no season and zero counts.
        SingleTeamViewModel singleTeamViewModel = teamStatsFragmentBinding.viewModel;
        Drawable navigationIcon = null;
        String season = null;
        Team team = null;
        String subtitleText = null;
        int scoredGoal;
        // 57356 = 32768|16384|8192|8|4, the set of bits that can cause a read from the view model.
        // When none is set, every local falls back to null or zero, and no setter below runs,
        // because each setter's mask lies inside this one.
        if ((57356 & dirty) != 0) {
            // 49156 = 49152|4, so the icon is reread on the first bind, on a new view model or on
            // an icon change.
            if ((49156 & dirty) != 0) {
                if (singleTeamViewModel != null) {
                    liveData = singleTeamViewModel.getResourceProvider().getIcon();
                } else {
                    liveData = null;
                }
                // Index 2 is the one onFieldChange routes to onChangeTeamLogoLive. Null is passed when there
                // is no view model.
                teamStatsFragmentBinding.updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    // The value is cast to Drawable; a LiveData that holds another type throws
                    // ClassCastException here.
                    navigationIcon = (Drawable) liveData.getValue();
                }
                drawable = navigationIcon;
            } else {
                drawable = null;
            }
            // 49160 = 49152 | 8 (observable 3, routed by onFieldChange to onChangeTeamNameLive).
            if ((49160 & dirty) != 0) {
                if (singleTeamViewModel != null) {
                    liveData = singleTeamViewModel.getResourceProvider().getSubtitle();
                } else {
                    liveData = null;
                }
                teamStatsFragmentBinding.updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    // The value is cast to String; with no LiveData the subtitle stays null and
                    // the toolbar subtitle is set to null.
                    subtitleText = (String) liveData.getValue();
                }
                subtitle = subtitleText;
            } else {
                subtitle = null;
            }
            // season is a plain field, not passed to updateLiveDataRegistration, so it is refreshed only on the first bind
            // or a new view model (49152).
            if ((49152 & dirty) != 0 && singleTeamViewModel != null) {
                // The season is read through getSeason each time the mask matches; with no view
                // model it stays null and the title view gets null text.
                season = singleTeamViewModel.getSeason();
            }
            // 57344 = 49152|8192. Example: the team LiveData posts a new Team, onFieldChange(13,
            // ..., 0) sets 8192, and since 8192 & 49156 and 8192 & 49160 are both 0, only the
            // counts and the toolbar title are reset.
            if ((57344 & dirty) != 0) {
                if (singleTeamViewModel != null) {
                    liveData = singleTeamViewModel.getTeam();
                } else {
                    liveData = null;
                }
                teamStatsFragmentBinding.updateLiveDataRegistration(13, liveData);
                if (liveData != null) {
                    team = (Team) liveData.getValue();
                }
                // A null team, as before the LiveData holds a value, gives zero for every count
                // and a null toolbar title.
                if (team != null) {
                    defeats = team.getDefeats();
                    yellowCards = team.getYellowsCards();
                    concededGoal = team.getConcededGoal();
                    victories = team.getVictories();
                    redCards = team.getRedCards();
                    position = team.getPosition();
                    scoredPenalties = team.getScoredPenalties();
                    concededPenalties = team.getConcededPenalties();
                    draw = team.getDraw();
                    points = team.getPoints();
                    name = team.getName();
                    scoredGoal = team.getScoredGoal();
                } else {
                    scoredPenalties = 0;
                    concededPenalties = 0;
                    scoredGoal = 0;
                    defeats = 0;
                    points = 0;
                    draw = 0;
                    name = null;
                    concededGoal = 0;
                    yellowCards = 0;
                    victories = 0;
                    redCards = 0;
                    position = 0;
                }
            } else {
                name = null;
                scoredPenalties = 0;
                position = 0;
                redCards = 0;
                victories = 0;
                concededGoal = 0;
                defeats = 0;
                concededPenalties = 0;
                scoredGoal = 0;
                points = 0;
                draw = 0;
                yellowCards = 0;
            }
        } else {
            name = null;
            defeats = 0;
            concededPenalties = 0;
            drawable = null;
            points = 0;
            draw = 0;
            yellowCards = 0;
            concededGoal = 0;
            victories = 0;
            redCards = 0;
            position = 0;
            scoredPenalties = 0;
            subtitle = null;
            scoredGoal = 0;
        }
        // Row titles are loaded from string resources only on the first bind. invalidateAll sets
        // this bit, but a new view model does not, so the titles are not reloaded then.
        if ((32768 & dirty) != 0) {
            teamStatsFragmentBinding.backButton.setTitle(getRoot().getResources().getString(R.string.team_stats_defeats));
            teamStatsFragmentBinding.shareButton.setTitle(getRoot().getResources().getString(R.string.team_stats_draw));
            teamStatsFragmentBinding.saveButton.setTitle(getRoot().getResources().getString(R.string.team_stats_goal_conceded));
            teamStatsFragmentBinding.deleteButton.setTitle(getRoot().getResources().getString(R.string.team_stats_goal_scored));
            teamStatsFragmentBinding.editButton.setTitle(getRoot().getResources().getString(R.string.team_stats_penalties_conceded));
            teamStatsFragmentBinding.addButton.setTitle(getRoot().getResources().getString(R.string.team_stats_penalties_scored));
            teamStatsFragmentBinding.removeButton.setTitle(getRoot().getResources().getString(R.string.teams_stats_points));
            teamStatsFragmentBinding.cancelButton.setTitle(getRoot().getResources().getString(R.string.team_stats_position));
            teamStatsFragmentBinding.confirmButton.setTitle(getRoot().getResources().getString(R.string.team_stats_red_cards));
            teamStatsFragmentBinding.footerButton.setTitle(getRoot().getResources().getString(R.string.team_stats_victories));
            teamStatsFragmentBinding.headerButton.setTitle(getRoot().getResources().getString(R.string.team_stats_yellow_cards));
        }
        // Every count and the toolbar title come from the same team read; with no team each row is
        // given count 0.
        if ((57344 & dirty) != 0) {
            teamStatsFragmentBinding.backButton.setCount(defeats);
            teamStatsFragmentBinding.shareButton.setCount(draw);
            teamStatsFragmentBinding.saveButton.setCount(concededGoal);
            teamStatsFragmentBinding.deleteButton.setCount(scoredGoal);
            teamStatsFragmentBinding.editButton.setCount(concededPenalties);
            teamStatsFragmentBinding.addButton.setCount(scoredPenalties);
            teamStatsFragmentBinding.removeButton.setCount(points);
            teamStatsFragmentBinding.cancelButton.setCount(position);
            teamStatsFragmentBinding.confirmButton.setCount(redCards);
            // The toolbar title is the team name, so it changes with the team rather than with bit
            // 8.
            teamStatsFragmentBinding.toolbar.setTitle(name);
            teamStatsFragmentBinding.footerButton.setCount(victories);
            teamStatsFragmentBinding.headerButton.setCount(yellowCards);
        }
        if ((dirty & 49152) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(teamStatsFragmentBinding.titleView, season);
        }
        // The icon and subtitle are applied under the same masks that gated their reads, so an
        // unread null local is not written to the toolbar.
        if ((49156 & dirty) != 0) {
            teamStatsFragmentBinding.toolbar.setNavigationIcon(drawable);
        }
        if ((dirty & 49160) != 0) {
            teamStatsFragmentBinding.toolbar.setSubtitle(subtitle);
        }
        // executePendingBindings is called on every included binding on every pass, whatever bits were set, after its
        // title and count were given.
        executeBindingsOn(teamStatsFragmentBinding.cancelButton);
        executeBindingsOn(teamStatsFragmentBinding.removeButton);
        executeBindingsOn(teamStatsFragmentBinding.footerButton);
        executeBindingsOn(teamStatsFragmentBinding.shareButton);
        executeBindingsOn(teamStatsFragmentBinding.backButton);
        executeBindingsOn(teamStatsFragmentBinding.deleteButton);
        executeBindingsOn(teamStatsFragmentBinding.saveButton);
        executeBindingsOn(teamStatsFragmentBinding.headerButton);
        executeBindingsOn(teamStatsFragmentBinding.confirmButton);
        executeBindingsOn(teamStatsFragmentBinding.addButton);
        executeBindingsOn(teamStatsFragmentBinding.editButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The binding's own flags are checked first, then each row in turn. The first row with
        // pending work returns true, and false means neither this binding nor any row has anything
        // to rebind.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.cancelButton.hasPendingBindings()) {
            return true;
        }
        if (this.removeButton.hasPendingBindings()) {
            return true;
        }
        if (this.footerButton.hasPendingBindings()) {
            return true;
        }
        if (this.shareButton.hasPendingBindings()) {
            return true;
        }
        if (this.backButton.hasPendingBindings()) {
            return true;
        }
        if (this.deleteButton.hasPendingBindings()) {
            return true;
        }
        if (this.saveButton.hasPendingBindings()) {
            return true;
        }
        if (this.headerButton.hasPendingBindings()) {
            return true;
        }
        if (this.confirmButton.hasPendingBindings()) {
            return true;
        }
        if (this.addButton.hasPendingBindings()) {
            return true;
        }
        if (this.editButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the first-bind bit is set. Every mask in executeBindings contains it, so the next pass sets
            // every view. Each included binding is reset as well before requestRebind.
            this.dirtyFlags = 32768L;
        }
        this.cancelButton.invalidateAll();
        this.removeButton.invalidateAll();
        this.footerButton.invalidateAll();
        this.shareButton.invalidateAll();
        this.backButton.invalidateAll();
        this.deleteButton.invalidateAll();
        this.saveButton.invalidateAll();
        this.headerButton.invalidateAll();
        this.confirmButton.invalidateAll();
        this.addButton.invalidateAll();
        this.editButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        // Maps a local observable index to its dirty bit; index 13 is handled inline with bit
        // 8192. Of these indices, U passes only 2, 3 and 13 to updateLiveDataRegistration.
        switch (i) {
            case 0:
                return onChangeDefeatsStat(fieldId);
            case 1:
                return onChangeDrawStat(fieldId);
            case 2:
                return onChangeTeamLogoLive(fieldId);
            case 3:
                return onChangeTeamNameLive(fieldId);
            case 4:
                return onChangeGoalConcededStat(fieldId);
            case 5:
                return onChangeGoalScoredStat(fieldId);
            case 6:
                return onChangePenaltiesConcededStat(fieldId);
            case 7:
                return onChangePenaltiesScoredStat(fieldId);
            case 8:
                return onChangePointsStat(fieldId);
            case 9:
                return onChangePositionStat(fieldId);
            case 10:
                return onChangeRedCardsStat(fieldId);
            case 11:
                return onChangeVictoriesStat(fieldId);
            case 12:
                return onChangeYellowCardsStat(fieldId);
            case 13:
                // Only field id 0 marks the team dirty; bit 8192 then selects the 57344 blocks in
                // executeBindings.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8192L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // super gives this binding's own LiveData registrations the owner, and each row receives
        // the same owner so that its observers follow the same lifecycle. Without an owner, the
        // LiveData registered in executeBindings is not observed.
        super.setLifecycleOwner(lifecycleOwner);
        this.cancelButton.setLifecycleOwner(lifecycleOwner);
        this.removeButton.setLifecycleOwner(lifecycleOwner);
        this.footerButton.setLifecycleOwner(lifecycleOwner);
        this.shareButton.setLifecycleOwner(lifecycleOwner);
        this.backButton.setLifecycleOwner(lifecycleOwner);
        this.deleteButton.setLifecycleOwner(lifecycleOwner);
        this.saveButton.setLifecycleOwner(lifecycleOwner);
        this.headerButton.setLifecycleOwner(lifecycleOwner);
        this.confirmButton.setLifecycleOwner(lifecycleOwner);
        this.addButton.setLifecycleOwner(lifecycleOwner);
        this.editButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable 31, the view model, is accepted. Any other id returns false, and a value
        // of another type throws ClassCastException.
        if (31 != i) {
            return false;
        }
        setViewModel((SingleTeamViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(SingleTeamViewModel singleTeamViewModel) {
        this.viewModel = singleTeamViewModel;
        synchronized (this) {
            // 16384 is in every mask that reads the view model but not in 32768. The next pass
            // therefore re-registers the new model's icon, subtitle and team LiveData and rereads
            // the season, but leaves the row titles as they are.
            this.dirtyFlags |= 16384L;
        }
        // notifyPropertyChanged tells listeners on this binding that the view model variable
        // changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(31);
        requestRebind();
    }
}
