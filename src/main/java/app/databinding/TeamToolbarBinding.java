/*
 * Binds a toolbar's title, subtitle and navigation icon, plus an HTML text view, fed by a team
 * LiveData and two LiveData from the view model's resource provider. Each source has its own dirty
 * bit and mask, so only changed sources are re-read: 0x1 team, 0x2 icon, 0x4 subtitle, 0x8 view
 * model, 0x10 full rebind. onFieldChange maps each registered slot to its bit, and executeBindings
 * reads, registers again and applies only the masked parts.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.lanrirel.guida.R;
import com.lanrirel.guida.data.local.database.entity.Team;

import ui.teams.viewmodel.SingleTeamViewModel;
import webutil.ViewBindings;

public final class TeamToolbarBinding extends ToolbarBinding {
    /**
     * Static views that carry no bound data; they fill slots 3 and 4 of the five-slot array and
     * are not passed on.
     */
    public static final SparseIntArray sViewsWithIds  = new SparseIntArray();
    public long                        mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.scrollable, 3);
        sViewsWithIds.put(R.id.title, 4);
    }

    public TeamToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TeamToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the toolbar and slot 2 the title text; slot 0, the root, only has its tag
        // cleared.
        super(bindingComponent, root, (Toolbar) bindings[1], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        toolbar.setTag(null);
        titleText.setTag(null);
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
        String        teamName                                       = null;
        SingleTeamViewModel viewModel = this.mViewModel;
        Drawable      resourceProviderNavigationIconLiveDataGetValue = null;
        Team          teamGetValue                                   = null;
        LiveData<?>   resourceProviderSubtitleLiveData               = null;
        LiveData<?>   resourceProviderNavigationIconLiveData         = null;
        String        resourceProviderSubtitleLiveDataGetValue       = null;
        LiveData<?>   team                                           = null;
        String        teamPlayMode                                   = null;

        // 0x1f covers all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x1|0x8|0x10, so the team is re-read on its own change, on a new view model
            // or on a full rebind.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.team
                    team = viewModel.getTeam();
                }
                // Slot 0 holds the team LiveData; passing null when there is no view model drops
                // the previous observer.
                updateLiveDataRegistration(0, team);


                if (team != null) {
                    // read viewModel.team.getValue()
                    teamGetValue = (Team) team.getValue();
                }
                // Play mode and name come from the same Team value, so they update together; with
                // no team, both stay null.
                if (teamGetValue != null) {
                    // read viewModel.team.getValue().playMode
                    teamPlayMode = teamGetValue.getPlayMode();
                    // read viewModel.team.getValue().name
                    teamName = teamGetValue.getName();
                }
            }
            // 0x1a = 0x2|0x8|0x10, the icon counterpart of the team mask.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.resourceProvider.navigationIconLiveData
                    resourceProviderNavigationIconLiveData = viewModel.getResourceProvider().getIcon();
                }
                updateLiveDataRegistration(1, resourceProviderNavigationIconLiveData);


                if (resourceProviderNavigationIconLiveData != null) {
                    // read viewModel.resourceProvider.navigationIconLiveData.getValue()
                    resourceProviderNavigationIconLiveDataGetValue = (Drawable) resourceProviderNavigationIconLiveData.getValue();
                }
            }
            // 0x1c = 0x4|0x8|0x10, the subtitle counterpart.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.resourceProvider.subtitleLiveData
                    resourceProviderSubtitleLiveData = viewModel.getResourceProvider().getSubtitle();
                }
                updateLiveDataRegistration(2, resourceProviderSubtitleLiveData);


                if (resourceProviderSubtitleLiveData != null) {
                    // read viewModel.resourceProvider.subtitleLiveData.getValue()
                    resourceProviderSubtitleLiveDataGetValue = (String) resourceProviderSubtitleLiveData.getValue();
                }
            }
        }
        // Each view update uses the same mask as its read, so a subtitle change (0x4), for
        // example, touches only setSubtitle.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.toolbar.setNavigationIcon(resourceProviderNavigationIconLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.toolbar.setSubtitle(resourceProviderSubtitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.toolbar.setTitle(teamName);
            ViewBindings.setHtmlText(this.titleText, teamPlayMode);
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
            mDirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange ( int localFieldId, Object object, int fieldId ) {
        switch ( localFieldId ) {
            case 0 :
                // Slot 0 is the team LiveData; this handler sets bit 0x1, which re-reads both play
                // mode and name.
                return onChangeTeamPlayMode(fieldId);
            case 1 :
                // Slot 1 is the navigation-icon LiveData; this handler sets bit 0x2, which
                // refreshes only the icon.
                return onChangeTeamName(fieldId);
            case 2 :
                // Slot 2 is the subtitle LiveData, marked inline with bit 0x4.
                if (fieldId == 0) {
                    synchronized ( this ) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onChangeTeamPlayMode (int fieldId) {
        if (fieldId == 0) {
            synchronized ( this ) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTeamName (int fieldId) {
        if (fieldId == 0) {
            synchronized ( this ) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable ( int variableId, Object variable ) {
        boolean variableSet;
        if (31 == variableId) {
            setViewModel(( SingleTeamViewModel ) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel ( SingleTeamViewModel ViewModel ) {
        this.mViewModel = ViewModel;
        synchronized ( this ) {
            // Bit 0x8 is in all three masks, so a new view model re-reads every source.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
}
