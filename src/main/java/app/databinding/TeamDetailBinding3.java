/*
 * Fills a team detail screen from the Team value in a SingleTeamViewModel's LiveData. Two icons
 * are tinted with the team's primary and secondary colours, and the name, coach, foundation, intro
 * text, capacity and stadium go into six text views. setDetail and the LiveData callback each set
 * a dirty bit and request a rebind. executeBindings takes and clears the bits under the lock,
 * registers the LiveData again as observed field 0, reads the Team once and writes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanrirel.guida.R;
import com.lanrirel.guida.data.local.database.entity.Team;
import ui.teams.viewmodel.SingleTeamViewModel;
import webutil.ViewBindings;

public final class TeamDetailBinding3 extends DetailHeaderBinding {

    public TeamDetailBinding3(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns seventeen slots. Slots 9 to 16 are found by id through
        // sViewsWithIds, and slots 0 to 8 come from the layout's binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, sViewsWithIds));
    }

    private TeamDetailBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // The slots are passed out of sequence (9, 2, 3, 10, 4, 5, 8, 7, 6) and bind by position
        // to the superclass constructor's parameters. Reordering them would attach views to the
        // wrong fields.
        super(bindingComponent, view, (View) bindings[9], (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[10],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[6]);

        AppCompatTextView appCompatTextView6 = (AppCompatTextView) bindings[13];
        AppCompatTextView appCompatTextView8 = (AppCompatTextView) bindings[14];
        NestedScrollView nestedScrollView13 = (NestedScrollView) bindings[11];
        AppCompatTextView appCompatTextView12 = (AppCompatTextView) bindings[16];
        AppCompatTextView appCompatTextView14 = (AppCompatTextView) bindings[15];
        AppCompatTextView appCompatTextView16 = (AppCompatTextView) bindings[12];

        this.iconLeft.setTag(null);
        this.iconCenter.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The name view is kept in this class rather than passed to the superclass.
        this.nameText = (AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Sparse array fields.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fake_toolbar, 9);
        sViewsWithIds.put(R.id.iv_back_button, 10);
        sViewsWithIds.put(R.id.scrollable, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.coach_label, 13);
        sViewsWithIds.put(R.id.foundation_label, 14);
        sViewsWithIds.put(R.id.stadio_label, 15);
        sViewsWithIds.put(R.id.size_label, 16);
    }

    // State fields.
    public final AppCompatTextView nameText;

    // Values fields.
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // Caches values to local fields.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SingleTeamViewModel localDetail = this.detail;
        String stadium = null;
        String foundation = null;
        String capacity = null;
        String coachName = null;
        String name = null;
        String introText = null;
        String colorSecondaryColor14 = null;
        String colorPrimaryColor15 = null;

        if ((dirtyFlags & 0x7L) != 0) {

            LiveData<Team> teamLiveData17 = (localDetail != null) ? localDetail.getTeam() : null;
            this.updateLiveDataRegistration(0, teamLiveData17);
            // Example: after setDetail, bit 0x2 runs this block. If the LiveData has not emitted
            // yet, localTeam is null and all eight strings stay null. When it emits,
            // onChangeDetailTeam sets 0x1 and a new pass reads the Team and fills every view.
            Team localTeam = (teamLiveData17 != null) ? (Team) teamLiveData17.getValue() : null;

            if ((localTeam) != null) {
                // read detail.team.stadium
                stadium = localTeam.getStadium();
                // read detail.team.foundation
                foundation = localTeam.getFoundation();
                // read detail.team.name
                name = localTeam.getName();
                // read detail.team.introText
                introText = localTeam.getIntroText();
                // read detail.team.capacity
                capacity = localTeam.getCapacity();
                // read detail.team.coachName
                coachName = localTeam.getCoachName();
                // read detail.team.secondaryColor
                colorSecondaryColor14 = localTeam.getSecondaryColor();
                // read detail.team.primaryColor
                colorPrimaryColor15 = localTeam.getPrimaryColor();
            }
        }
        // All eight views share the single 0x7 mask, so any change rewrites them all together;
        // there is no per-value tracking.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindings.tintDrawable(this.iconLeft, colorPrimaryColor15);
            ViewBindings.tintDrawable(this.iconCenter, colorSecondaryColor14);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.labelOne, coachName);
            TextViewBindingAdapter.setText(this.labelTwo, foundation);
            // The intro text goes through ViewBindings.setHtmlText, while the other labels get
            // plain text.
            ViewBindings.setHtmlText(this.labelThree, introText);
            TextViewBindingAdapter.setText(this.labelFour, capacity);
            TextViewBindingAdapter.setText(this.labelFive, stadium);
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object localFieldObj, final int fieldId) {

        if (localFieldId == 0) {

            return onChangeDetailTeam((LiveData) localFieldObj, fieldId);
        }
        return false;
    }
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {

        boolean variableSet = true;
        // Variable id 31 is the view model; any other id returns false.
        if (31 == variableId) {

            setDetail((SingleTeamViewModel) variable);
        }
        else {

            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final void setDetail(final SingleTeamViewModel localDetail) {

        this.detail = localDetail;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    /**
     * Marks the team values dirty when the whole LiveData value changes.
     */
    private boolean onChangeDetailTeam(final LiveData detail,  int fieldId) {

        // fieldId 0 is the data binding id for a change of the whole object, which is how a
        // LiveData emission arrives. Returning true makes the library request a rebind.
        if (fieldId == 0) {

            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else {

            return false;
        }
    }

}
