/*
 * Fills a media header row with an image, a title and a subtitle taken from an
 * ArticleBlock.Header. setVariable stores the header and requests a rebind. executeBindings takes
 * and clears the pending mask under the lock, reads all three values in one step and applies them
 * together. Seven views are mapped: the author, share and progress views get slots through
 * viewsWithIds but are not passed to the super constructor. The constructor clears the layout tags
 * of the views it binds and ends with invalidateAll, so the first pass runs even before a header
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.article.blocks.ArticleBlock;
import com.lanrirel.guida.R;
import webutil.ViewBindings;

/**
 * Binds an ArticleBlock.Header into icon, title and subtitle. Bit 0x1 means a new header was set,
 * and 0x2 is the full rebind from invalidateAll. executeBindings acts on either (mask 0x3).
 */
public final class MediaItemBinding2 extends BaseImageTextBinding
{
    public static final SparseIntArray viewsWithIds;
    public long pending;
    
    static {
        // Views that have ids but no binding expressions are listed here so that mapBindings
        // places them in slots 4 to 6.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_author, 4);
        viewsWithIds.put(R.id.iv_share, 5);
        viewsWithIds.put(R.id.progress_bar, 6);
    }
    
    public MediaItemBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewsWithIds));
    }
    
    // Views are mapped once and handed on to the super constructor and the tag resets.
    private MediaItemBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        // All bits stay set until invalidateAll, at the end of the constructor, narrows the mask
        // to 0x2.
        this.pending = -1L;
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long pending;
        synchronized (this) {
            pending = this.pending;
            this.pending = 0L;
        }
        final ArticleBlock.Header filterOption = this.filterOption;
        final long n = pending & 0x3L;
        String imageUrl;
        String title;
        String subtitle;
        // With no header, all three values are null, and both texts are set to null.
        if (n != 0L && filterOption != null) {
            imageUrl = filterOption.getImageUrl();
            title = filterOption.getTitle();
            subtitle = filterOption.getSubtitle();
        }
        else {
            imageUrl = null;
            title = null;
            subtitle = null;
        }
        if (n != 0L) {
            // The media placeholder drawable is passed to loadImage together with the URL.
            ViewBindings.loadImage(this.iconView, imageUrl, R.drawable.ic_placeholder_media);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pending != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pending = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable field is registered, so this never marks the binding dirty.
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only variable id 6 is accepted. It sets bit 0x1, notifies observers of id 6 and requests
        // a rebind, while any other id returns false.
        if (6 == n) {
            this.filterOption = (ArticleBlock.Header) o;
            synchronized (this) {
                this.pending |= 0x1L;
            }
            this.notifyPropertyChanged(6);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
