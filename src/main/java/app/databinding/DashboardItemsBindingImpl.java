/*
 * Fills a card that includes the same single-item layout three times, giving each copy a fixed
 * icon, label, value and name from resources. The three child bindings are registered as contained
 * bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to all three children. Values are set on the children only on a full rebind, bit 0x8; later
 * passes only run the children's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrirel.guida.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class DashboardItemsBindingImpl extends TripleItemBinding  {

    /**
     * Seven binding slots. Slot 1, the inner constraint layout, holds the three includes at slots
     * 2, 3 and 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] includedLayouts = {"_single_item_dashboard_ours_app", "_single_item_dashboard_ours_app",
                "_single_item_dashboard_ours_app"};
        // Each include gets a name, a slot and a layout resource. All three entries use the same
        // layout, so only the slot tells the items apart.
        sIncludes.setIncludes(1, includedLayouts, new int[] {2, 3, 4}, new int[] {R.layout._single_item_dashboard_ours_app, R.layout._single_item_dashboard_ours_app, R.layout._single_item_dashboard_ours_app});
        sViewsWithIds = new SparseIntArray();
        // The dividers carry ids rather than binding tags, so this table maps them to slots 5 and
        // 6.
        sViewsWithIds.put(R.id.divider1, 5);
        sViewsWithIds.put(R.id.divider2, 6);
    }

    /**
     * Bits 0x1, 0x2 and 0x4 mark a changed child item and 0x8 a full rebind. With every bit set,
     * the binding counts as pending until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public DashboardItemsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DashboardItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (BaseActionBinding) bindings[4]
            , (BaseActionBinding) bindings[3]
            , (BaseActionBinding) bindings[2]
            );
        final AppCompatImageView firstDivider;
        firstDivider = (AppCompatImageView) bindings[5];
        final AppCompatImageView secondDivider;
        secondDivider = (AppCompatImageView) bindings[6];
        // setContainedBinding ties each child to this binding, so a rebind request from the child
        // is routed here. The null checks skip an item whose include was not mapped.
        if (this.firstItem != null) {
            setContainedBinding(this.firstItem);
        }
        if (this.secondItem != null) {
            setContainedBinding(this.secondItem);
        }
        if (this.thirdItem != null) {
            setContainedBinding(this.thirdItem);
        }
        ((CardView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the children are contained, because invalidateAll also invalidates each
        // child.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children are reset too, so each one redoes all of its own bindings on the next pass.
        thirdItem.invalidateAll();
        secondItem.invalidateAll();
        firstItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding pending, even when its own flags are 0.
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children receive the same owner, so any LiveData they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        thirdItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 set bits 0x1, 0x2 and 0x4. Any other local id, or any field
        // id other than 0, reports no change.
        switch (localFieldId) {
            case 0 : {
                BaseActionBinding item = (BaseActionBinding) object;
                return onChangeFirstItem(fieldId);
            }
            case 1 : {
                BaseActionBinding item = (BaseActionBinding) object;
                return onChangeSecondItem(fieldId);
            }
            case 2 : {
                BaseActionBinding item = (BaseActionBinding) object;
                // field id 0 stands for a change of the whole value
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    /**
     * Called for local field 0. It returns true only for field id 0, the change of the whole
     * value, and its bit only marks this binding as pending because executeBindings tests 0x8
     * alone.
     */
    public final boolean onChangeFirstItem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeSecondItem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock before binding keeps any flag set
            // during the pass for the next pass.
            mDirtyFlags = 0;
        }

        // Only a full rebind sets the item values. The strings and drawables are resolved through
        // the root view's context and resources.
        if ((dirtyFlags & 0x8L) != 0) {
                        this.firstItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131230965));
                        this.firstItem.setLabel(getRoot().getResources().getString(R.string.app_euroleghe_id));
                        this.firstItem.setValue(getRoot().getResources().getString(R.string.subtitle_dashboard_euroleghe_fantacalcio));
                        this.firstItem.setName(getRoot().getResources().getString(R.string.dashboard_euroleghe_fantacalcio));
                        this.secondItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231045));
                        this.secondItem.setLabel(getRoot().getResources().getString(R.string.app_fantacalcio_id));
                        this.secondItem.setValue(getRoot().getResources().getString(R.string.subtitle_dashboard_app_fantacalcio));
                        this.secondItem.setName(getRoot().getResources().getString(R.string.dashboard_app_fantacalcio));
                        this.thirdItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231163));
                        this.thirdItem.setLabel(getRoot().getResources().getString(R.string.app_leghe_id));
                        this.thirdItem.setValue(getRoot().getResources().getString(R.string.subtitle_dashboard_leghe_fantacalcio));
                        this.thirdItem.setName(getRoot().getResources().getString(R.string.dashboard_leghe_fantacalcio));
        }
            // Runs on every pass, not only after 0x8, so a child's own pending change is applied
            // even when nothing here is dirty.
            executeBindingsOn(thirdItem);
            executeBindingsOn(secondItem);
            executeBindingsOn(firstItem);
    }
}
