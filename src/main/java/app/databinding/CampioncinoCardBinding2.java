/*
 * Binds a SoccerPlayerAddedView to a card showing an image, a number and a name. Changes are
 * tracked in the pending bit mask: setVariable sets 0x1 for new data and invalidateAll sets 0x2
 * for a full rebind. requestRebind later runs executeBindings, which takes and clears the mask
 * under the lock before touching any view. The constructor maps four views once, clears their
 * layout tags and calls invalidateAll, so the first pass binds everything.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.team.player.SoccerPlayerAddedView;
import com.lanrirel.guida.R;
import webutil.ViewBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CampioncinoCardBinding2 extends ItemCardBinding
{
    public long pending;
    
    public CampioncinoCardBinding2(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }
    
    // Views are mapped once and handed on to the super constructor and the tag resets.
    private CampioncinoCardBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        // All bits stay set until invalidateAll, at the end of the constructor, replaces the mask
        // with 0x2.
        this.pending = -1L;
        this.iconView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        ((AppCompatTextView) this.cardView).setTag(null);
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
        final SoccerPlayerAddedView data = (SoccerPlayerAddedView) this.data;
        String s = null;
        // Either bit 0x1 or 0x2 makes this pass bind. With neither set, no view is touched.
        final long n = pending & 0x3L;
        String name;
        String s2;
        if (n != 0L) {
            int fvm;
            // With no data the image URL and the name stay null and the number falls back to 0, so
            // the title shows "0".
            if (data != null) {
                s = data.image;
                name = data.name;
                fvm = data.fvm;
            }
            else {
                fvm = 0;
                name = null;
            }
            s2 = String.valueOf(fvm);
        }
        else {
            name = null;
            s2 = null;
        }
        if (n != 0L) {
            ViewBindings.loadImage(this.iconView, s, R.drawable.ic_no_campioncino_big);
            // fvm goes into titleView with Boolean.FALSE as the highlight flag, and the name goes
            // into the view held in cardView.
            ViewBindings.bindTextWithHighlight(this.titleView, s2, Boolean.FALSE);
            TextViewBindingAdapter.setText((AppCompatTextView) this.cardView, name);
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
        // No observable field is registered, so field changes never mark this binding dirty.
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only variable id 15 is accepted. It stores the data, sets bit 0x1, notifies observers of
        // id 15 and schedules a rebind, while any other id returns false.
        if (15 == n) {
            this.data = (SoccerPlayerAddedView) o;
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
