/*
 * Binds a CardItem's icon and name resource ids to a card layout. The constructor maps the
 * inflated views, clears their tags and calls invalidateAll. setVariable stores new data and sets
 * a dirty bit. executeBindings then takes and clears the flags under the lock and pushes the
 * values into the views when bit 1 or 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrirel.guida.R;

import webutil.ViewBindings;
import cards.CardItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CardTextBinding2 extends ItemCardBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the card has an id lookup; slots 0 to 2 of the four-slot array are found by
        // mapBindings through their tags.
        sViewsWithIds.put(R.id.card, 3);
    }

    public CardTextBinding2(final DataBindingComponent bindingComponentImp, final View root) {
        this(bindingComponentImp, root, ViewDataBinding.mapBindings(bindingComponentImp, root, 4, null, sViewsWithIds));
    }

    private CardTextBinding2(final DataBindingComponent bindingComponentImp, final View root, final Object[] bindings) {
        super(bindingComponentImp, root, (CardView) bindings[3], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        // Placeholder value; invalidateAll at the end of the constructor overwrites it with 2.
        this.mDirtyFlags = -1L;
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long globalDirty;
        synchronized (this) {
            // Reading and zeroing under the same lock means a bit set by setVariable during this
            // pass is kept for the next one.
            globalDirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardItem data = (CardItem) this.data;
        // Bit 1 comes from setVariable and bit 2 from invalidateAll; for example, flags 2 give 2 &
        // 3 = 2, so the views are rebound.
        long cond = globalDirty & 3L;
        int iconRes;
        int nameRes;
        if (cond != 0 && data != null) {
            // read data.iconResId
            iconRes = data.iconResId;
            // read data.nameResId
            nameRes = data.nameResId;
        } else {
            // With no data, both ids fall back to 0 before being handed to the views.
            iconRes = 0;
            nameRes = 0;
        }

        if (cond != 0) {
            // No URL is passed, so the image comes from the resource id alone.
            ViewBindings.loadImage(iconView, null, iconRes);
            titleView.setText(nameRes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, discarding bit 1; that is harmless because bit 2 alone
            // satisfies the mask in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int id, final Object obj) {
        boolean hasSet = true;

        // Any other id returns false, telling the caller this binding did not take the variable.
        if (15 == id) {
            data = (CardItem) obj;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            hasSet = false;
        }
        return hasSet;
    }

}
