/*
 * Holds a rating bar and a SoccerPlayerRatingViewModel slot that subclasses fill through setModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;

import app.melrivex.dialog.SoccerPlayerRatingViewModel;

public abstract class RatingBarBindingBase extends androidx.databinding.ViewDataBinding {

    public final AppCompatRatingBar ratingBar;
    public SoccerPlayerRatingViewModel mModel;

    public RatingBarBindingBase(Object _bindingComponent, View _root, AppCompatRatingBar ratingBar) {
        // Reserves one local slot for an observable registration.
        super(_bindingComponent, _root, 1);
        this.ratingBar = ratingBar;
    }

    public abstract void setModel(SoccerPlayerRatingViewModel model);
}
