/*
 * Binds the main screen, driven by a TeamsViewModel: a constraint root with an included toolbar
 * binding, a frame, and a view stub for an ad banner. setDetailModel stores the model and sets bit
 * 0x10. executeBindings then pulls icon, subtitle and title LiveData from the model's resource
 * provider, registers them in local slots and pushes the values into the toolbar binding. Later
 * emissions come back through onFieldChange as separate bits, so only the affected toolbar part is
 * refreshed. The toolbar binding, and any binding inflated from the stub, run after this binding's
 * own work.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrirel.guida.R;
import ui.teams.viewmodel.TeamsViewModel;
import androidx.databinding.DataBindingComponent;
import android.view.ViewStub;
import androidx.databinding.ViewStubProxy;

public final class MainLayoutBinding extends BaseContainerBinding
{
    /**
     * Declares the toolbar layout, included under the root at index 0, whose binding fills slot 1.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long pending;
    
    static {
        // Four slots, matching the count passed to mapBindings.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[] { "_layout_toolbar" }, new int[] { 1 }, new int[] { R.layout._layout_toolbar });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.framelayout, 2);
        viewsWithIds.put(R.id.container_adv_banner, 3);
    }
    
    public MainLayoutBinding(final Object o, final View view, final ConstraintLayout constraintLayout, final androidx.databinding.ViewStubProxy containerBinding, final FrameLayout frameLayout, final ToolbarBinding4 toolbarBinding) {
        super(o, view, constraintLayout, containerBinding, frameLayout, toolbarBinding);
    }

    public MainLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private MainLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 the root, 1 the included toolbar, 2 the frame, 3 the ad banner's stub.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], new ViewStubProxy((ViewStub) bindings[3]),
                (FrameLayout) bindings[2], (ToolbarBinding4) bindings[1]);
        // All bits stay set until invalidateAll, at the end of the constructor, replaces the mask
        // with 0x20.
        pending = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The stub proxy gets this binding as its container, so a binding inflated from the stub
        // can be reached later through getBinding.
        this.headerContainer.setContainingBinding(this);
        // Linking the toolbar binding ties its pending work to this binding.
        setContainedBinding(this.placeholder);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    /**
     * Handles slot 1, the icon LiveData. Bit 0x2 falls in mask 0x32, so the next pass re-applies
     * the nav icon.
     */
    public final boolean onChangeIcon(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.pending |= 0x2L;
            return true;
        }
    }
    
    /**
     * Despite its name this sets 0x4, which executeBindings uses (mask 0x34) for the subtitle.
     */
    public final boolean onChangeTitle(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.pending |= 0x4L;
            return true;
        }
    }
    
    /**
     * Handles slot 0. Only field id 0 sets bit 0x1; any other id is reported as not handled.
     */
    public final boolean onChangeToolbar(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.pending |= 0x1L;
            return true;
        }
    }
    
    @Override
    public final void executeBindings() {
        long pending;
        synchronized (this) {
            pending = this.pending;
            this.pending = 0L;
        }
        final TeamsViewModel detailModel = this.detailModel;
        String title = null;
        String subtitle;
        // 0x3E covers bits 0x2 through 0x20, so any of them means the model's LiveData must be
        // read.
        if ((0x3EL & pending) != 0L) {
            // 0x32 combines an icon emission, a new model and a full rebind.
            if ((pending & 0x32L) != 0x0L) {
                androidx.lifecycle.LiveData icon = null;
                if (detailModel != null) {
                    // The resource provider is fetched again for each LiveData. A null model
                    // leaves each source null, and registering null for a slot leaves nothing
                    // observed there.
                    icon = detailModel.getResourceProvider().getIcon();
                }
                // Slots 1, 2 and 3 match onFieldChange cases 1, 2 and 3, which set 0x2, 0x4 and 0x8.
                this.updateLiveDataRegistration(1, icon);
                if (icon != null) {
                    final Drawable iconValue = (Drawable) icon.getValue();
                }
            }
            // 0x34 combines a subtitle emission, a new model and a full rebind. Example: an
            // emission in slot 2 sets 0x4, so 0x4 & 0x32 and 0x4 & 0x38 are both zero, and only
            // this branch and setSubtitle below run.
            if ((pending & 0x34L) != 0x0L) {
                androidx.lifecycle.LiveData subtitleData = null;
                if (detailModel != null) {
                    subtitleData = detailModel.getResourceProvider().getSubtitle();
                }
                this.updateLiveDataRegistration(2, subtitleData);
                if (subtitleData != null) {
                    subtitle = (String) subtitleData.getValue();
                }
                else {
                    subtitle = null;
                }
            }
            else {
                subtitle = null;
            }
            // 0x38 combines a title emission (bit 0x8 from slot 3), a new model and a full rebind.
            if ((pending & 0x38L) != 0x0L) {
                androidx.lifecycle.LiveData titleData = null;
                if (detailModel != null) {
                    titleData = detailModel.getResourceProvider().getTitle();
                }
                this.updateLiveDataRegistration(3, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                }
            }
        }
        else {
            subtitle = null;
        }
        // Each toolbar setter runs only when its own mask matched, leaving the other toolbar parts
        // untouched.
        if ((pending & 0x32L) != 0x0L) {
            this.placeholder.setNavIcon();
        }
        if ((pending & 0x38L) != 0x0L) {
            this.placeholder.setTitle(title);
        }
        if ((pending & 0x34L) != 0x0L) {
            this.placeholder.setSubtitle(subtitle);
        }
        // The toolbar's own pending work runs on every pass.
        executeBindingsOn(this.placeholder);
        // The binding held by headerContainer may be null and is only refreshed when present.
        final androidx.databinding.ViewDataBinding stubBinding = this.headerContainer.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pending != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar binding also counts as pending.
        if (this.placeholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 (0x20) is in every mask that executeBindings tests, so the whole toolbar is
            // refreshed. The toolbar binding is invalidated as well.
            this.pending = 32L;
        }
        this.placeholder.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slot numbers match the ids given to updateLiveDataRegistration. For each slot, only
        // field id 0 sets a bit, and any other id is reported as not handled.
        switch (n) {
            case 0: {
                return this.onChangeToolbar(n2);
            }
            case 1: {
                return this.onChangeIcon(n2);
            }
            case 2: {
                return this.onChangeTitle(n2);
            }
            case 3: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.pending |= 0x8L;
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
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar's LiveData observation follows the same lifecycle.
        this.placeholder.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Id 31 goes through setDetailModel, so flagging and notification stay in one place.
        if (31 == n) {
            this.setDetailModel((TeamsViewModel) o);
            return true;
        }
        return false;
    }
    
    @Override
    public final void setDetailModel(final TeamsViewModel detailModel) {
        this.detailModel = detailModel;
        synchronized (this) {
            // Bit 0x10 is in the icon, subtitle and title masks, so a new model re-registers and
            // re-reads all three.
            this.pending |= 0x10L;
        }
        this.notifyPropertyChanged(31);
        this.requestRebind();
    }
}
