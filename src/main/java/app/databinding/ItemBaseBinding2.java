/*
 * Declares an abstract binding holder for a list item with a logo image and three text views for
 * name, score and detail, plus a SoccerPlayerUpdatedView slot. The constructor stores each view
 * once and tells ViewDataBinding that no observable local fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.team.player.SoccerPlayerUpdatedView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding2 extends ViewDataBinding {

    public final AppCompatImageView logoView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView scoreView;
    public final AppCompatTextView detailView;
    /**
     * No code here assigns it.
     */
    public SoccerPlayerUpdatedView viewModel;

    public ItemBaseBinding2(final Object _bindingComponent, final View _root,
                            final AppCompatImageView logoView, final AppCompatTextView nameView,
                            final AppCompatTextView scoreView,
                            final AppCompatTextView detailView) {
        super(_bindingComponent, _root, 0);
        this.logoView = logoView;
        this.nameView = nameView;
        this.scoreView = scoreView;
        this.detailView = detailView;
    }

} // END OF CLASS
