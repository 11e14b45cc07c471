/*
 * Binds one image view to the URL of an ArticleBlock.Image, passing
 * R.drawable.ic_placeholder_media as the placeholder argument. Setting variable 6 stores the
 * block, marks bit 0x1 and requests a rebind, and invalidateAll marks 0x2. executeBindings clears
 * both bits under the lock and loads the image again if either was set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.article.blocks.ArticleBlock;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanrirel.guida.R;
import webutil.ViewBindings;

public final class ThumbnailBinding extends AvatarBinding {

    public ThumbnailBinding(DataBindingComponent bindingComponent, View view) {
        // With no id map, both slots come from the layout's binding tags: the root layout at 0 and
        // the image at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ThumbnailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1]);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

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
        ArticleBlock.Image localItem = this.item2;
        String imageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null block leaves imageUrl null, and null is still passed to loadImage along with
            // the placeholder resource.
            if ((localItem) != null) {
                imageUrl = localItem.getUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadImage(this.imageView, imageUrl, R.drawable.ic_placeholder_media);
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
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object localFieldObj, final int fieldId) {

        // Nothing is registered for observation, so field changes are never handled here.
        return false;
    }
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {

        boolean variableSet = true;
        if (6 == variableId) {

            // The block is assigned directly, with no setter; a non-null value of another type
            // fails here with a ClassCastException.
            this.item2 = (ArticleBlock.Image) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else {

            variableSet = false;
        }
        return variableSet;
    }

}
