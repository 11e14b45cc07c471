/*
 * Binds a SingleTeamViewModel to a toolbar and two HTML text views. setSummary stores the model
 * and sets 0x8, and invalidateAll() sets 0x10. Three LiveData sources feed bits 0x1, 0x2 and 0x4
 * through onFieldChange. executeBindings() re-registers and re-reads only the sources whose bits
 * are set, then writes the navigation icon, the toolbar subtitle, the toolbar title and the two
 * text views. The LiveData are registered inside executeBindings(), so they are observed only
 * after a pass that follows setSummary or invalidateAll().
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
import webutil.ViewBindings;

public final class TeamDetailBinding extends ToolbarBinding3 {

    /**
     * Slots 4 to 7 are found by id and not kept in fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollable, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tv_star_label, 6);
        sViewsWithIds.put(R.id.tv_nostar_label, 7);
    }

    /**
     * Bits: 0x1 team data changed, 0x2 icon, 0x4 subtitle, 0x8 summary replaced, 0x10 full refresh
     * from invalidateAll().
     */
    public long dirtyFlags = -1;
    public TeamDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root layout, 1 the toolbar, 2 and 3 the text views, and 4 to 7
        // come from the id table.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // the views are mapped once and handed over here
    private TeamDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (Toolbar) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        toolbar.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // A null model leaves all three LiveData null, which unregisters sources 0 to 2 and passes
        // null to every view.
        SingleTeamViewModel summary = this.mModel;

        String noStar = null;
        String star = null;
        String name = null;
        Drawable icon = null;
        String subtitle = null;
        // Each mask combines one source bit with 0x8 and 0x10. 25 is 0x1|0x8|0x10 for the team, 26
        // is 0x2|0x8|0x10 for the icon and 28 is 0x4|0x8|0x10 for the subtitle, while 31 matches
        // any bit.
        if ((31 & dirtyFlags) != 0) {
            // Example: an icon change sets only 0x2, so mask 26 matches while 25 and 28 do not,
            // and the team and subtitle are neither re-read nor re-written.
            if ((dirtyFlags & 25) != 0) {
                androidx.lifecycle.LiveData teamLiveData = null;
                if (summary != null) {
                    teamLiveData = summary.getTeam();
                }
                // Registered as source 0, which onFieldChange maps back to bit 0x1. The icon uses source 1
                // and the subtitle source 2.
                this.updateLiveDataRegistration(0, teamLiveData);

                Team team = null;
                if (teamLiveData != null) {
                    // The value is cast to Team and is null before the LiveData first holds a
                    // value, so the name and both star strings then stay null.
                    team = (Team) teamLiveData.getValue();
                }
                if (team != null) {
                    noStar = team.getNoStar();
                    star = team.getStar();
                    name = team.getName();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                androidx.lifecycle.LiveData iconLiveData = null;
                if (summary != null) {
                    // Icon and subtitle both come from the model's resource provider, each as its
                    // own LiveData with its own source id.
                    iconLiveData = summary.getResourceProvider().getIcon();
                }
                this.updateLiveDataRegistration(1, iconLiveData);

                if (iconLiveData != null) {
                    icon = (Drawable) iconLiveData.getValue();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                androidx.lifecycle.LiveData subtitleLiveData = null;
                if (summary != null) {
                    subtitleLiveData = summary.getResourceProvider().getSubtitle();
                }
                this.updateLiveDataRegistration(2, subtitleLiveData);

                if (subtitleLiveData != null) {
                    subtitle = (String) subtitleLiveData.getValue();
                }
            }
        }
        // Writes use the same masks as the reads, so a view is written only in a pass that freshly
        // read its value.
        if ((dirtyFlags & 26) != 0) {
            this.toolbar.setNavigationIcon(icon);
        }
        if ((dirtyFlags & 28) != 0) {
            // The subtitle LiveData goes to the toolbar's subtitle, not to subtitleView.
            this.toolbar.setSubtitle(subtitle);
        }
        if ((dirtyFlags & 25) != 0) {
            // The team name becomes the toolbar title. noStar is written to titleView and star to
            // subtitleView, both as HTML.
            toolbar.setTitle(name);

            ViewBindings.setHtmlText(titleView, noStar);
            ViewBindings.setHtmlText(subtitleView, star);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x10;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int sourceId, Object object, int fieldId) {
        // Source 2 is the subtitle and is handled inline with 0x4; sources 1 and 0 go to the icon
        // and team handlers, and any other source returns false.
        switch (sourceId) {
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeSummaryIconLiveData(fieldId);
            case 0:
                return onChangeSummaryTeamLiveData(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 31 is routed through setSummary; a value of any other type throws ClassCastException.
        if (31 == variableId) {
            setSummary((SingleTeamViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setSummary(SingleTeamViewModel summary) {
        this.mModel = summary;
        synchronized (this) {
            // 0x8 is in all three masks, so a new model re-registers and re-reads the team, icon
            // and subtitle LiveData on the next pass.
            this.dirtyFlags |= 0x8;
        }
        this.notifyPropertyChanged(31);
        requestRebind();
    }

    /**
     * Field 0 of the team LiveData sets 0x1; other fields are ignored.
     */
    public final boolean onChangeSummaryTeamLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 0 of the icon LiveData sets 0x2, which re-reads only the icon; other fields return
     * false.
     */
    public final boolean onChangeSummaryIconLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
}
