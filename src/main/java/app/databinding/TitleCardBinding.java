/*
 * Binds a card whose title view is found by id and passed to the base as its one view. It binds no
 * data, so executeBindings only clears the dirty flags. Variable id 15 is stored in mViewModel
 * without marking anything dirty or requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import dashboard.DashboardRemoveBannerItem;
import com.lanrirel.guida.R;

public final class TitleCardBinding extends BaseViewBinding {
    /**
     * Maps the title id to slot 1 of the two-slot array; slot 0 is the card root.
     */
    public static final SparseIntArray sViewsWithIds  = new SparseIntArray();
    /**
     * All-ones until the constructor's invalidateAll sets 0x2.
     */
    public long                        mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.title, 1);
    }

    public TitleCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TitleCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(com.lanrirel.guida.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings () {
        synchronized ( this ) {
            mDirtyFlags = 0;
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
            // Stored with no dirty bit or rebind request, and executeBindings reads nothing from
            // it; the cast throws ClassCastException for a value of any other type.
            this.mViewModel = ( DashboardRemoveBannerItem ) variable;
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
