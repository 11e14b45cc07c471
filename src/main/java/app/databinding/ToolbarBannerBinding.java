package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrirel.guida.R;
import mylists.viewmodel.MyListsViewModel;
import androidx.databinding.DataBindingComponent;
import android.view.ViewStub;
import androidx.databinding.ViewStubProxy;

/**
 * Binds MyListsViewModel to an included toolbar layout and also runs the banner stub's binding
 * when it has one. Besides the bits listed below, bit 32 is set by invalidateAll to force a full rebind.
 */
public final class ToolbarBannerBinding extends ScaffoldBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"_layout_toolbar"}, new int[]{1}, new int[]{R.layout._layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.framelayout, 2);
        sViewsWithIds.put(R.id.container_adv_banner, 3);
    }

    // bits: 1 toolbar, 2 icon, 4 subtitle, 8 title, 16 model
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock so bits set during this pass, for example by setModel, are
        // kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so this pass keeps using this model even if setModel replaces it meanwhile.
        MyListsViewModel model = this.mModel;
        String subtitle = null;
        String title = null;

        // 62 is 2|4|8|16|32: a value change, a new model or a full rebind. Bit 1 on its own, a
        // toolbar change, skips this block.
        if ((dirtyFlags & 62L) != 0) {

            // 50 is 2|16|32, so a new model or a full rebind also re-reads the icon.
            if ((dirtyFlags & 50L) != 0) {
                androidx.lifecycle.LiveData d0Drawable = null;

                if (model != null) {
                    // read resourceProvider.iconTeamBottom
                    d0Drawable = model.getResourceProvider().iconTeamBottom;
                }
                // Slot 1 must match case 1 in onFieldChange, which maps changes back to bit 2. When the model
                // is null, null is passed.
                updateLiveDataRegistration(1, d0Drawable);

                if (d0Drawable != null) {
                    // read resourceProvider.iconTeamBottom value
                    Drawable resourceProviderIconTeamBottomGetValue = (Drawable) d0Drawable.getValue();
                }
            }
            // 52 is 4|16|32: a subtitle change, a new model or a full rebind.
            if ((dirtyFlags & 52L) != 0) {
                androidx.lifecycle.LiveData d0Subtitle = null;

                if (model != null) {
                    // read resourceProvider.subtitle
                    d0Subtitle = model.getResourceProvider().getSubtitle();
                }
                // Slot 2 pairs with case 2 in onFieldChange and bit 4.
                updateLiveDataRegistration(2, d0Subtitle);

                if (d0Subtitle != null) {
                    // read resourceProvider.subtitle value
                    subtitle = (String) d0Subtitle.getValue();
                }
            }
            // 56 is 8|16|32; slot 3 below pairs with case 3 in onFieldChange and bit 8.
            if ((dirtyFlags & 56L) != 0) {
                androidx.lifecycle.LiveData d0Title = null;

                if (model != null) {
                    // read resourceProvider.title
                    d0Title = model.getResourceProvider().getTitle();
                }
                updateLiveDataRegistration(3, d0Title);

                if (d0Title != null) {
                    // read resourceProvider.title value
                    title = (String) d0Title.getValue();
                }
            }
        }
        if ((dirtyFlags & 50L) != 0) {
            contentBinding.setNavIcon();
        }
        if ((dirtyFlags & 56L) != 0) {
            contentBinding.setTitle(title);
        }
        if ((dirtyFlags & 52L) != 0) {
            contentBinding.setSubtitle(subtitle);
        }

        // Runs on every pass, whatever bits are set.
        executeBindingsOn(contentBinding);
        // the banner stub only has a binding once it is inflated
        androidx.databinding.ViewDataBinding bannerBinding = pagerView.getBinding();
        if (bannerBinding != null) {
            executeBindingsOn(bannerBinding);
        }
    }

    /**
     * Work is pending if this binding has bits set or the included toolbar binding reports pending
     * work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // 32 is inside the 50, 52 and 56 masks, so the next pass re-reads the icon, subtitle and
        // title. The bit is set before requestRebind so that pass sees it.
        synchronized (this) {
            mDirtyFlags = 32;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId selects the bit: 0 sets 1, 1 sets 2, 2 sets 4, 3 sets 8. Only fieldId 0
        // counts as a change; any other value returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0: {
                ToolbarBinding4 toolbar = (ToolbarBinding4) object;
                return onChangeToolbar(fieldId);
            }
            case 1: {
                androidx.lifecycle.LiveData icon = (androidx.lifecycle.LiveData) object;
                return onChangeIcon(fieldId);
            }
            case 2: {
                androidx.lifecycle.LiveData subtitle = (androidx.lifecycle.LiveData) object;
                return onChangeSubtitle(fieldId);
            }
            case 3: {
                androidx.lifecycle.LiveData title = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int id, final Object obj) {
        // Only id 31 sets the model. Other ids return false, so the caller knows the variable was
        // not taken.
        boolean hasSet = true;

        if (31 == id) {
            setModel((MyListsViewModel) obj);
        }
        else {
            hasSet = false;
        }
        return hasSet;
    }

    @Override
    public final void setModel(final MyListsViewModel model) {
        // Stored before the bit is set so the pass scheduled by requestRebind reads the new model. Bit 16
        // re-reads all three values.
        this.mModel = model;

        synchronized (this) {
            mDirtyFlags |= 16;
        }

        notifyPropertyChanged(31);
        requestRebind();
    }

    /**
     * Bit 1 is outside the 62 mask, so this alone does not re-read model values.
     */
    public final boolean onChangeToolbar(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeIcon(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSubtitle(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public ToolbarBannerBinding(final Object bindingComponentImp, final View root, final ConstraintLayout rootContainer, final androidx.databinding.ViewStubProxy pagerView, final FrameLayout frameContainer, final ToolbarBinding4 contentBinding) {
        super(bindingComponentImp, root, rootContainer, pagerView, frameContainer, contentBinding);
    }

    public ToolbarBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 the root, 1 the included toolbar, 2 the frame, 3 the ad banner's stub.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], new ViewStubProxy((ViewStub) bindings[3]),
                (FrameLayout) bindings[2], (ToolbarBinding4) bindings[1]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.pagerView.setContainingBinding(this);
        setContainedBinding(this.contentBinding);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
