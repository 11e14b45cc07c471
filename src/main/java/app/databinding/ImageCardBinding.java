/*
 * Binds a DashboardMenuLittleItem to an icon and a title on a card, both given as resource ids.
 * setVariable sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears the
 * mask under the lock, then reads the two resource ids and applies them. The constructor maps
 * three views once, clears their layout tags and calls invalidateAll for the first full pass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.lanrirel.guida.R;
import dashboard.DashboardMenuLittleItem;
import webutil.ViewBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageCardBinding extends BaseTwoViewBinding
{
    public long pending;
    
    public ImageCardBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }
    
    // Views are mapped once and handed on to the super constructor and the tag resets.
    private ImageCardBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        // All bits stay set until invalidateAll, at the end of the constructor, replaces the mask
        // with 0x2.
        this.pending = -1L;
        ((AppCompatImageView) this.leftView).setTag(null);
        ((CardView) bindings[0]).setTag(null);
        ((AppCompatTextView) this.rightView).setTag(null);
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
        final DashboardMenuLittleItem data = (DashboardMenuLittleItem) this.data;
        // The mask 0x3 covers both a new item and a full rebind, so either one triggers a pass.
        final long n = pending & 0x3L;
        int iconResource;
        int titleResource;
        // With no item, both resource ids stay 0.
        if (n != 0L && data != null) {
            iconResource = data.getIconResource();
            titleResource = data.getTitleResource();
        }
        else {
            iconResource = 0;
            titleResource = 0;
        }
        if (n != 0L) {
            // The icon comes from a resource id alone, and no URL is passed.
            ViewBindings.loadImage((AppCompatImageView) this.leftView, null, iconResource);
            ((AppCompatTextView) this.rightView).setText(titleResource);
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
        // No observable field is registered, so field changes never mark this card dirty.
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only variable id 15 is accepted. It stores the item, sets bit 0x1, notifies observers of
        // id 15 and requests a rebind, while any other id returns false.
        if (15 == n) {
            this.data = (DashboardMenuLittleItem) o;
            synchronized (this) {
                this.pending |= 0x1L;
            }
            this.notifyPropertyChanged(15);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
