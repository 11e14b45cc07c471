/*
 * Base for a team card binding on a CardView with two logo image views and five text views, bound
 * to a GoalkeepersCrossingRecyclableView held in mViewModel. It only stores the views given by a
 * subclass and declares no setter of its own.
 */
package app.databinding;

import android.view.View;

import goalkeepers.GoalkeepersCrossingRecyclableView;

public abstract class TeamCardBindingBase extends androidx.databinding.ViewDataBinding {

    /**
     * A plain field: no setter is declared here and the super call reserves zero observable slots,
     * so nothing on it is watched.
     */
    public GoalkeepersCrossingRecyclableView mViewModel;
    public final androidx.cardview.widget.CardView mRoot;
    public final androidx.appcompat.widget.AppCompatImageView mLogoA;
    public final androidx.appcompat.widget.AppCompatImageView mLogoB;
    public final androidx.appcompat.widget.AppCompatTextView mFirstGoalkeeperTeamA;
    public final androidx.appcompat.widget.AppCompatTextView mFirstGoalkeeperTeamB;
    public final androidx.appcompat.widget.AppCompatTextView mSecondGoalkeeperTeamB;
    public final androidx.appcompat.widget.AppCompatTextView mCrossing;
    public final androidx.appcompat.widget.AppCompatTextView mItemPosition;

    public TeamCardBindingBase(Object _bindingComponent, View _root, androidx.cardview.widget.CardView mRoot, androidx.appcompat.widget.AppCompatImageView mLogoA, androidx.appcompat.widget.AppCompatImageView mLogoB, androidx.appcompat.widget.AppCompatTextView mFirstGoalkeeperTeamA, androidx.appcompat.widget.AppCompatTextView mFirstGoalkeeperTeamB, androidx.appcompat.widget.AppCompatTextView mSecondGoalkeeperTeamB, androidx.appcompat.widget.AppCompatTextView mCrossing, androidx.appcompat.widget.AppCompatTextView mItemPosition) {
        super(_bindingComponent, _root, 0);
        this.mRoot = mRoot;
        this.mLogoA = mLogoA;
        this.mLogoB = mLogoB;
        this.mFirstGoalkeeperTeamA = mFirstGoalkeeperTeamA;
        this.mFirstGoalkeeperTeamB = mFirstGoalkeeperTeamB;
        this.mSecondGoalkeeperTeamB = mSecondGoalkeeperTeamB;
        this.mCrossing = mCrossing;
        this.mItemPosition = mItemPosition;
    }
}
