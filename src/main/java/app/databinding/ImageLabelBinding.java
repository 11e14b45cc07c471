/*
 * Binds a card that shows a TeamRecyclableView's image and name. setVariable stores the item and
 * sets dirty bit 1, and invalidateAll sets bit 2. executeBindings, which runs after requestRebind,
 * reads the item once and loads the image and sets the text only if either bit was set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.lanrirel.guida.R;

import app.team.items.TeamRecyclableView;
import webutil.ViewBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageLabelBinding extends ImageLabelViewBinding {
    public long dirtyFlags;
    public final AppCompatTextView textView;

    public ImageLabelBinding(DataBindingComponent bindingComponent, View view) {
        // The array has 3 slots: the root CardView at 0, the image at 1 and the label at 2. No ids
        // or includes are given, so the views are matched by their binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // The views are mapped once and shared by the super call and the body
    private ImageLabelBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (AppCompatImageView) views[1]);
        this.dirtyFlags = -1L;
        ((AppCompatImageView) this.squareView).setTag(null);
        ((CardView) views[0]).setTag(null);
        this.textView = (AppCompatTextView) views[2];
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String label;
        String imageUrl;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TeamRecyclableView teamRecyclableView = (TeamRecyclableView) this.item;
        // Mask 3 covers both bits. With a null item the image loader gets a null URL and the label
        // is set to null. Example: after the constructor dirtyFlags is 2, and 2 & 3 = 2, so the
        // first pass binds.
        if ((flags & 3) != 0 && teamRecyclableView != null) {
            imageUrl = teamRecyclableView.getImage();
            label = teamRecyclableView.getName();
        } else {
            label = null;
            imageUrl = null;
        }
        if ((flags & 3) != 0) {
            ViewBindings.loadImage((AppCompatImageView) this.squareView, imageUrl, null);
            this.textView.setText(label);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable 15 is accepted; a value of another type throws ClassCastException at the
        // cast below.
        if (15 != i) {
            return false;
        }
        this.item = (TeamRecyclableView) obj;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
        return true;
    }
}
