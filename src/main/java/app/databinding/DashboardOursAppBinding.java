/*
 * Fills a dashboard screen from a DashboardViewModel: an included header layout, two recycler
 * lists fed from LiveData, and a version text. setRosterData stores the model and flags a rebind.
 * executeBindings then reads the model, observes its two LiveData sources in local slots 0 and 2,
 * and pushes their current values into the lists. Later LiveData emissions come back through
 * onFieldChange, which sets the matching bit so that the next pass refreshes only the affected
 * list. The included header binding receives the invalidation and the lifecycle owner, and it is
 * executed together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard2.DashboardViewModel;
import com.lanrirel.guida.R;
import java.util.List;
import webutil.ViewBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/**
 * Binds a DashboardViewModel to two lists and a count view. Bits in dirtyFlags: 0x1 fgListItems, 0x4
 * items, 0x8 roster model set, 0x10 full rebind. U tests them in combined masks, e.g. 25 =
 * 0x10|0x8|0x1.
 */
public final class DashboardOursAppBinding extends BaseTwoListBinding {

    /**
     * Describes the one layout included under the container at index 1, whose binding fills slot
     * 5.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Eight slots, matching the count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(1, new String[]{"_dashboard_ours_app"}, new int[]{5}, new int[]{R.layout._dashboard_ours_app});
        viewsWithIds = new SparseIntArray();
        // These two labels receive slots 6 and 7 so that they are mapped, but they are not handed
        // to the super constructor.
        viewsWithIds.put(R.id.liste_label, 6);
        viewsWithIds.put(R.id.our_apps_label, 7);
    }

    public DashboardOursAppBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includedLayouts, viewsWithIds));
    }

    // Views are mapped once and handed on to the super constructor and the tag resets.
    private DashboardOursAppBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slots 0 and 1 are the scroll root and its container, 2 and 3 are the two lists, 4 is the
        // count view and 5 is the included header's binding.
        super(bindingComponent, view, (TripleItemBinding) bindings[5], (RecyclerView) bindings[3], (RecyclerView) bindings[2], (AppCompatTextView) bindings[4]);
        // All bits stay set until invalidateAll, at the end of the constructor, replaces the mask
        // with 0x10.
        this.dirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        final ViewDataBinding header = this.header;
        // Linking the header ties its pending work to this binding.
        if (header != null) {
            setContainedBinding(header);
        }
        this.homeList.setTag(null);
        this.awayList.setTag(null);
        this.countView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Handles local slot 1. Only field id 0 sets bit 0x2; any other id is reported as not handled.
     */
    public final boolean onChangeItemsState(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2;
            return true;
        }
    }

    /**
     * Handles slot 0, the fgListItems LiveData registered in executeBindings, and sets bit 0x1 so
     * that the next pass refreshes homeList.
     */
    public final boolean onChangeLoadingState(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DashboardViewModel rosterData = this.rosterData;
        String versionText;
        List userState;
        List items;
        // 29 is 0x1D, so any of bits 0x1, 0x4, 0x8 or 0x10 requires reading the model.
        if ((dirtyFlags & 29L) != 0) {
            // Version text is read only on a new model or a full rebind (24 = 0x18), and it stays
            // null when the model is null.
            versionText = (dirtyFlags & 24L) != 0 && rosterData != null ? rosterData.getVersionText() : null;
            if ((dirtyFlags & 25L) != 0) {
                LiveData userStateData = null;
                if (rosterData != null) {
                    userStateData = rosterData.getFgListItems();
                }
                // Registering on every qualifying pass keeps slot 0 observing the current model's
                // LiveData, so its emissions return as bit 0x1.
                this.updateLiveDataRegistration(0, userStateData);
                if (userStateData != null) {
                    userState = (List) userStateData.getValue();
                } else {
                    userState = null;
                }
            } else {
                userState = null;
            }
            // 28 is 0x1C, so the items list reloads on its own change, a new model or a full
            // rebind, but not on an fgListItems change alone.
            if ((dirtyFlags & 28L) != 0) {
                LiveData itemsData = null;
                if (rosterData != null) {
                    itemsData = rosterData.getItems();
                }
                this.updateLiveDataRegistration(2, itemsData);
                if (itemsData != null) {
                    items = (List) itemsData.getValue();
                } else {
                    items = null;
                }
            } else {
                items = null;
            }
        } else {
            items = null;
            versionText = null;
            userState = null;
        }
        // Example: an fgListItems emission sets only 0x1. Since 0x1 & 25 is non-zero, homeList is
        // reset, while awayList (mask 0x1C) and countView (mask 0x18) are left as they are.
        if ((dirtyFlags & 25L) != 0) {
            ViewBindings.setItems(this.homeList, userState, null);
        }
        if ((dirtyFlags & 0x1CL) != 0L) {
            ViewBindings.setItems(this.awayList, items, null);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            TextViewBindingAdapter.setText(this.countView, versionText);
            // countView is shown only when there is version text to display.
            ViewBindings.setVisibleOrInvisible(this.countView, versionText != null);
        }
        // The header's own pending work runs on every pass, even when none of this binding's bits
        // were set.
        executeBindingsOn(this.header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the header counts as pending.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 (0x10) is in every mask that executeBindings tests, so the next pass rebuilds
            // both lists and the version text.
            this.dirtyFlags = 16L;
        }
        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local slot numbers match the ids given to updateLiveDataRegistration. Slot 2 is the
        // items LiveData and sets bit 0x4.
        switch (n) {
            case 0: {
                return this.onChangeLoadingState(n2);
            }
            case 1: {
                return this.onChangeItemsState(n2);
            }
            case 2: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included header observes its LiveData under the same lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Variable id 31 is routed through setRosterData, so flagging and notification happen in
        // one place.
        if (31 == n) {
            this.setRosterData((DashboardViewModel) o);
            return true;
        }
        return false;
    }

    @Override
    public final void setRosterData(final DashboardViewModel rosterData) {
        this.rosterData = rosterData;
        synchronized (this) {
            // Bit 0x8 alone is enough to re-read the version text and re-register both LiveData
            // sources for the new model.
            this.dirtyFlags |= 0x8;
        }
        this.notifyPropertyChanged(31);
        this.requestRebind();
    }
}
