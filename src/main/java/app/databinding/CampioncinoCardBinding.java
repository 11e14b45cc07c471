/*
 * Shows a card with an image and a name taken from a deleted-player record held in the inherited
 * data field. setVariable stores the record under id 15 and marks bit 0x1. executeBindings copies
 * and clears the flags, reads image and name, then loads the image with a fallback drawable and
 * sets the text. Nothing inside the record is observed, so its changes show only after the
 * variable is set again or all bindings are invalidated.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrirel.guida.R;

import app.team.player.SoccerPlayerDeletedView;
import webutil.ViewBindings;

public final class CampioncinoCardBinding extends BaseTwoViewBinding {

    /**
     * Starts all-ones, so bindings are pending from construction; the constructor's invalidateAll
     * replaces this with 0x2.
     */
    public long mDirtyFlags = -1;

    public CampioncinoCardBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots and no id map: the card root and both views are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private CampioncinoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        ((AppCompatImageView) leftView).setTag(null);
        ((CardView) bindings[0]).setTag(null);
        ((AppCompatTextView) rightView).setTag(null);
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
        SoccerPlayerDeletedView blk                                  = (SoccerPlayerDeletedView) this.data;

        String        viewHeaderString                              = null;
        String        blkName                                     = null;
        // Mask 0x3 covers bit 0x1 (record set) and bit 0x2 (full rebind), and either bit refreshes
        // both views.
        if ((dirtyFlags & 0x3L) != 0) {

            // With no record, both strings stay null, so loadImage gets null together with the
            // fallback drawable and the text is set to null.
            if (blk != null) {
                // read blk.image
                viewHeaderString = blk.image;
                // read blk.name
                blkName = blk.name;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadImage( (AppCompatImageView) this.leftView,  viewHeaderString, R.drawable.ic_no_campioncino_big );
            TextViewBindingAdapter.setText((AppCompatTextView) this.rightView, blkName);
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
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange ( int localFieldId, Object object, int fieldId ) {
        return false;
    }

    @Override
    public final boolean setVariable ( int variableId, Object variable ) {
        boolean variableSet;
        if (15 == variableId) {
            this.data = ( SoccerPlayerDeletedView ) variable;
            synchronized ( this ) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
