/*
 * Binds a DashboardNewsItem to an image view and two text views. setVariable with id 6 stores the
 * item, sets bit 0x1 and requests a rebind. executeBindings reads the item's title, image and date
 * once, when bit 0x1 or the invalidation bit 0x2 is set, and pushes them to the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrirel.guida.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dashboard.DashboardNewsItem;

import webutil.ViewBindings;

public final class NewsItemBinding extends ItemCardBinding {
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x2.
     */
    public long dirtyFlags = -1L;

    public NewsItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots with no includes or id map: 0 is the root, 1 the icon, 2 cardView and 3
        // titleView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        // Clears the layout tags that mapBindings used to find these views.
        this.iconView.setTag(null);
        ConstraintLayout newsItem = (ConstraintLayout) bindings[0];
        newsItem.setTag(null);
        this.titleView.setTag(null);
        ((AppCompatTextView) this.cardView).setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Any other id returns false; a value of another type fails the cast.
        if (6 == variableId) {
            this.data = (DashboardNewsItem) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DashboardNewsItem item = (DashboardNewsItem) this.data;
        // Mask 3 is item bit 0x1 plus invalidate bit 0x2; both lead to the same full update, since
        // there is only one variable.
        long dirtyItem = dirtyFlags & 3L;
        String itemTitle;
        String itemTextBody;
        String itemImage;
        // A null item with dirty bits still reaches the update below, so each setter receives null
        // in place of the previous item's value.
        if (dirtyItem != 0L && item != null) {
            // read item.title
            itemTitle = item.getTitle();
            // read item.image
            itemImage = item.getImage();
            // read item.date
            itemTextBody = item.getDate();
        } else {
            itemTitle = null;
            itemImage = null;
            itemTextBody = null;
        }
        if (dirtyItem != 0L) {
            // The image loads with the news placeholder resource; titleView receives the item's
            // date and cardView receives the item's title.
            ViewBindings.loadImage(this.iconView, itemImage, R.drawable.ic_news_placeholder);
            TextViewBindingAdapter.setText(this.titleView, itemTextBody);
            TextViewBindingAdapter.setText((AppCompatTextView) this.cardView, itemTitle);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment: one bit covers the whole update, so earlier bits need not survive.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
