/*
 * Binds a MatchDayItem to a match row: each team's logo and name, plus the two scores. setVariable
 * with id 15 stores the item in mItem and sets bit 0. After requestRebind, executeBindings copies
 * six public fields into the views when bit 0 or the full-rebind bit 1 is set. The logo views get
 * a null placeholder.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.matchday.items.MatchDayItem;
import com.lanrirel.guida.R;
import webutil.ViewBindings;

public final class PlayerItemBinding extends SummaryItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The guideline and divider are found by id and become the superclass's first two view
        // arguments.
        sViewsWithIds.put(R.id.guideline_horizontal_middle, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }

    public PlayerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are nine slots: 0 is the root ConstraintLayout, 1 to 6 are the bound views found
        // by tag, and 7 and 8 are the views found by id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private PlayerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tagged slots map as follows: 2 to middleView, 5 to trailingView, 1 to firstLabel, 6
        // to secondLabel, 3 to thirdLabel and 4 to fourthLabel.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[8]
            , (View) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        ((AppCompatImageView) this.middleView).setTag(null);
        ((AppCompatImageView) this.trailingView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Only the tag-mapped views have their tags cleared, because slots 7 and 8 were found by
        // id.
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false. An object for id 15 that is not a MatchDayItem fails the
        // cast.
        if (15 == variableId) {
            this.mItem = (MatchDayItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so changes to the item's fields are not shown until
        // setVariable or invalidateAll runs again.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTeamA = null;
        String viewModelScoreTeamA = null;
        String viewModelTeamB = null;
        MatchDayItem viewModel = (MatchDayItem) mItem;
        String viewModelScoreTeamB = null;
        String viewModelLogoA = null;
        String viewModelLogoB = null;

        // With a null item all six values stay null, so every label and both logos are bound with
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelTeamA = viewModel.teamA;
                viewModelTeamB = viewModel.teamB;
                viewModelLogoA = viewModel.logoA;
                viewModelLogoB = viewModel.logoB;
                viewModelScoreTeamA = viewModel.scoreTeamA;
                viewModelScoreTeamB = viewModel.scoreTeamB;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Logo A goes to middleView and logo B to trailingView.
            ViewBindings.loadImage((AppCompatImageView) this.middleView, viewModelLogoA, null);
            ViewBindings.loadImage((AppCompatImageView) this.trailingView, viewModelLogoB, null);
            // The labels follow a fixed order: first is team A, second team B, third score A and
            // fourth score B.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, viewModelTeamA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, viewModelTeamB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdLabel, viewModelScoreTeamA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthLabel, viewModelScoreTeamB);
        }
    }

    // bit 0: view model changed; bit 1: full rebind
    public long mDirtyFlags = -1L;
}
