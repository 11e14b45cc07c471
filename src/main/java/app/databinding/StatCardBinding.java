/*
 * Fills a dashboard card with an icon, a title and a subtitle, all given as resource ids by a
 * DashboardMenuMediumItem. setVariable stores the item and requests a rebind. executeBindings
 * takes and clears the pending mask under the lock, then reads the three ids and applies them in
 * one pass. The constructor maps four views, clears their layout tags and calls invalidateAll, so
 * the card is bound once even without an item.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.lanrirel.guida.R;
import dashboard.DashboardMenuMediumItem;
import webutil.ViewBindings;

/**
 * Binds a DashboardMenuMediumItem icon, title and subtitle. Bit 0x1 marks a new item and 0x2 a
 * full rebind. executeBindings acts on either (mask 0x3).
 */
public final class StatCardBinding extends ImageTextBinding
{
    public long pending;
    
    public StatCardBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }
    
    // Views are mapped once and handed on to the super constructor and the tag resets.
    private StatCardBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        // All bits stay set until invalidateAll, at the end of the constructor, replaces the mask
        // with 0x2.
        this.pending = -1L;
        this.icon.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.label.setTag(null);
        ((AppCompatTextView) this.divider).setTag(null);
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
        final DashboardMenuMediumItem viewModel = (DashboardMenuMediumItem) this.mViewModel;
        final long n = pending & 0x3L;
        int subtitleResource;
        int iconResource;
        int titleResource;
        // With no item, all three resource ids stay 0.
        if (n != 0L && viewModel != null) {
            subtitleResource = viewModel.getSubtitleResource();
            iconResource = viewModel.getIconResource();
            titleResource = viewModel.getTitleResource();
        }
        else {
            subtitleResource = 0;
            iconResource = 0;
            titleResource = 0;
        }
        if (n != 0L) {
            // The icon is loaded from its resource id alone, and no URL is given.
            ViewBindings.loadImage(this.icon, null, iconResource);
            // label receives the subtitle, and the view held in divider receives the title.
            this.label.setText(subtitleResource);
            ((AppCompatTextView) this.divider).setText(titleResource);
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
            this.mViewModel = (DashboardMenuMediumItem) o;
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
