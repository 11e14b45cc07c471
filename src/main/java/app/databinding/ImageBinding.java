/*
 * Binds one chip item's image to the model held in chipState. setVariable stores the model and
 * sets bit 1, and invalidateAll sets bit 2. executeBindings takes and clears the flags under the
 * lock, then loads the model's image URL and sets the background from its checked state. Nothing
 * inside the model is observed, so a change to its image or checked state shows only after
 * setVariable or invalidateAll runs again.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.melrivex.items.TeamFilterRecyclableView;
import com.lanrirel.guida.R;
import webutil.ViewBindings;

public final class ImageBinding extends ChipItemBinding {
    /**
     * Bit 1 means a new model was set and bit 2 means a full invalidation. The -1 set in the
     * constructor is replaced by 2 when invalidateAll runs at the end of it.
     */
    public long dirtyFlags;
    public final AppCompatImageView image;

    public ImageBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private ImageBinding(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, 0);
        this.dirtyFlags = -1L;
        this.image = (AppCompatImageView) objs[0];
        this.image.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String imageUrl = null;
        long dirtyFlagMask;
        synchronized (this) {
            // Reading and clearing under the same lock means a flag set by another thread during
            // binding survives for the next pass.
            dirtyFlagMask = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TeamFilterRecyclableView model = (TeamFilterRecyclableView) this.chipState;
        boolean teamSelected = false;
        // Mask 3 covers both bits, so either event rebinds. With a null model the image gets a
        // null URL and an unselected background.
        if ((dirtyFlagMask & 3) != 0) {
            if (model != null) {
                imageUrl = model.getImage();
                teamSelected = model.getChecked();
            }
        }
        if ((dirtyFlagMask & 3) != 0) {
            ViewBindings.bindImageBackground(this.image, teamSelected, Boolean.TRUE);
            ViewBindings.loadImage(this.image, imageUrl, null);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observables are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 15 is accepted. Any other id returns false and leaves chipState and the
        // flags unchanged.
        if (15 != variableId) {
            return false;
        }
        this.chipState = (TeamFilterRecyclableView) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        requestRebind();
        return true;
    }
}
