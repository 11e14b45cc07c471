/*
 * Binds an AllUpdatesViewModel to a popup whose header is an included ProductItemBinding, held in
 * mToolbar. The header's icon and name are constant and set only on a full rebind, while its
 * subtitle follows the model's title. setModel, or setVariable with id 31, marks the model dirty.
 * invalidateAll marks a full rebind and also invalidates mToolbar, and executeBindings pushes
 * values into mToolbar and then executes it. hasPendingBindings and setLifecycleOwner also forward
 * to mToolbar, keeping the two bindings in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.updates.AllUpdatesViewModel;
import com.lanrirel.guida.R;

public final class PopupBinding extends PopupBindingBase {

    /**
     * There are six slots. The include table says the ConstraintLayout in slot 1 contains
     * _item_popup_updated, whose binding is stored in slot 2.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] includedLayouts = {"_item_popup_updated"};
        sIncludes.setIncludes(1, includedLayouts, new int[] {2}, new int[] {R.layout._item_popup_updated});
        sViewsWithIds = new SparseIntArray();
        // The title text, close icon and divider are found by id into slots 3 to 5, and only the
        // close icon is kept.
        sViewsWithIds.put(R.id.textview_title, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    public PopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ProductItemBinding) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[4]
            );
        // register the included toolbar binding as contained in this one
        androidx.databinding.ViewDataBinding toolbar = this.mToolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        this.rootLayout.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is in both the 0x4 and 0x6 masks, so the next pass sets the icon, name and
            // subtitle.
            mDirtyFlags = 0x4L;
        }
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            // Routing through setModel keeps one place where the model is stored and bit 1 is set.
            setModel((AllUpdatesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(AllUpdatesViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local id 0 is known, matching the single slot the superclass reserves. A change
        // with field id 0 sets bit 0, and anything else returns false.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelTitle = null;
        AllUpdatesViewModel model = mModel;

        // Example: after setModel alone the flags are 0x2. Since 0x2 & 0x6 is non-zero, the title
        // is read and set as the subtitle. Since 0x2 & 0x4 is zero, the icon and name are left as
        // they are. With a null model the subtitle is set to null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (model != null) {
                modelTitle = model.getTitle();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mToolbar.setIconRes(R.drawable.ic_dashboard_teams);
            // The name is looked up on each full rebind through the root view's Resources.
            this.mToolbar.setName(getRoot().getResources().getString(R.string.all_soccer_players_capitalized));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mToolbar.setSubtitle(modelTitle);
        }
        // Runs on every pass, so bit 0 alone still executes the header's own pending bindings.
        executeBindingsOn(mToolbar);
    }

    // bit 0: toolbar binding, bit 1: model, bit 2: full rebind
    public long mDirtyFlags = -1L;
}
