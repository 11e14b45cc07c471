/*
 * Binds a rating bar to the rating LiveData of a SoccerPlayerRatingViewModel. setModel stores the
 * model and sets bit 2, and a change in the observed LiveData sets bit 1 through onFieldChange.
 * executeBindings re-registers the LiveData, reads the star count, and writes it to the bar only
 * when it differs from what the bar shows. Observers are registered only while executeBindings
 * runs, so values change the bar only after at least one pass with a model set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.melrivex.dialog.SoccerPlayerRatingViewModel;
import com.lanrirel.guida.R;
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerRating;

public final class PlayerRatingBinding extends RatingBarBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 1 is the rating LiveData, bit 2 a new model and bit 4 a full invalidation. The
     * constructor's -1 is replaced by 4 in invalidateAll.
     */
    public long dirtyFlags;

    static {
        // Slot 2 is found by id, slot 1 is the tagged rating bar and slot 0 the root.
        viewIds.put(R.id.iv_anchor, 2);
    }

    public PlayerRatingBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, null, viewIds));
    }

    private PlayerRatingBinding(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, (AppCompatRatingBar) objs[1]);
        this.dirtyFlags = -1L;
        AppCompatImageView ivAnchor = (AppCompatImageView) objs[2];
        ConstraintLayout rootView = (ConstraintLayout) objs[0];
        rootView.setTag(null);
        this.ratingBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        float goalkeeperStars = 0.0f;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SoccerPlayerRatingViewModel model = this.mModel;
        LiveData<SoccerPlayerRating> ratingLiveData = null;
        // Mask 7 covers all three bits, so any event re-reads the rating.
        if ((dirtyFlags & 7) != 0) {
            if (model != null) {
                ratingLiveData = model.getRatingLiveData();
            }
            // Slot 0 replaces the previous observer. A null model clears it, so an old model's
            // LiveData no longer marks this binding dirty.
            updateLiveDataRegistration(0, ratingLiveData);
            // A null model, a null LiveData or a null value all leave the stars at 0.0, so the bar
            // is reset to empty.
            SoccerPlayerRating rating = ratingLiveData != null ? ratingLiveData.getValue() : null;
            if (rating != null) {
                goalkeeperStars = rating.getStars();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            RatingBar ratingBar = this.ratingBar;
            // Example: the bar shows 3.5 and the LiveData holds 3.5, so setRating is skipped. At
            // 4.0 the bar is updated.
            if (ratingBar.getRating() != goalkeeperStars) {
                ratingBar.setRating(goalkeeperStars);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only slot 0 is registered, and only field id 0 counts as a change. Setting bit 1 and
        // returning true lets the library schedule the next pass.
        switch (localFieldId) {
            case 0: {
                LiveData ratingLiveData = (LiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 31 is taken as the model; any other id returns false.
        if (31 != variableId) {
            return false;
        }
        setModel((SoccerPlayerRatingViewModel) variable);
        return true;
    }

    @Override
    public final void setModel(SoccerPlayerRatingViewModel model) {
        this.mModel = model;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }
}
