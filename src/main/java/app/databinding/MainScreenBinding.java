/*
 * Binds a screen that contains an included toolbar and a view stub to a MatchDayViewModel.
 * setModel marks bit 16, and each of the model's toolbar LiveData (navigation icon, subtitle,
 * title) reports changes through onFieldChange, which marks that value's own bit. executeBindings
 * re-reads only the values whose bits are set, pushes them into the included toolbar binding, and
 * then runs the toolbar's bindings and the stub's binding if it has one. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on the toolbar, so the two bindings stay
 * in step.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.lanrirel.guida.R;
import ui.matchday.MatchDayViewModel;
import androidx.databinding.DataBindingComponent;
import android.view.ViewStub;

public final class MainScreenBinding extends HomeBindingBase {
    /**
     * Four binding slots: slot 0 is the root, which includes the toolbar layout into slot 1; slots
     * 2 and 3 are views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    /**
     * Bit 1 is the toolbar binding, 2 the navigation-icon LiveData, 4 the subtitle, 8 the title,
     * 16 a new model, and 32 a full invalidation.
     */
    public long mDirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[] {"_layout_toolbar"}, new int[] {1}, new int[] {R.layout._layout_toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.framelayout, 2);
        viewIds.put(R.id.container_adv_banner, 3);
    }

    public MainScreenBinding(Object component, View view, ConstraintLayout containerView, ViewStubProxy containerBinding, FrameLayout frameLayout, ToolbarBinding4 toolbarBinding) {
        super(component, view, containerView, containerBinding, frameLayout, toolbarBinding);
    }

    public MainScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 the root, 1 the included toolbar, 2 the frame, 3 the ad banner's stub.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], new ViewStubProxy((ViewStub) bindings[3]),
                (FrameLayout) bindings[2], (ToolbarBinding4) bindings[1]);
        // The -1 is replaced by 32 in invalidateAll at the end of this constructor.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Linking the stub to this binding and the toolbar as a child lets them be run from
        // executeBindings below.
        this.mLayoutToolbar.setContainingBinding(this);
        setContainedBinding(this.mToolbar);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MatchDayViewModel model = this.mModel;
        String toolbarSubtitleLiveDataGet = null;
        String toolbarTitleLiveDataGet = null;
        LiveData toolbarSubtitleLiveData;
        LiveData toolbarNavIconLiveData;
        LiveData toolbarTitleLiveData;
        // Mask 62 holds every bit except 1, so a change that reports only the toolbar's bit 1
        // skips all reads here. Each inner mask pairs one LiveData's bit with 16 and 32, so a new
        // model or a full invalidation re-reads all three values.
        if ((dirtyFlags & 62) != 0) {
            if ((dirtyFlags & 50) != 0) {
                if (model != null) {
                    toolbarNavIconLiveData = model.toolbarController.navigationIcon;
                } else {
                    toolbarNavIconLiveData = null;
                }
                // Registering under slot 1 replaces any earlier observer on that slot. When the
                // model is null, the slot is cleared and no stale LiveData keeps notifying.
                updateLiveDataRegistration(1, toolbarNavIconLiveData);
                if (toolbarNavIconLiveData != null) {
                    // The icon is only read here; the toolbar update below takes no argument.
                    Drawable navigationIcon = (Drawable) toolbarNavIconLiveData.getValue();
                }
            }
            if ((dirtyFlags & 52) != 0) {
                if (model != null) {
                    toolbarSubtitleLiveData = model.toolbarController.subtitle;
                } else {
                    toolbarSubtitleLiveData = null;
                }
                updateLiveDataRegistration(2, toolbarSubtitleLiveData);
                if (toolbarSubtitleLiveData != null) {
                    toolbarSubtitleLiveDataGet = (String) toolbarSubtitleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 56) != 0) {
                if (model != null) {
                    toolbarTitleLiveData = model.toolbarController.title;
                } else {
                    toolbarTitleLiveData = null;
                }
                // Example: the title LiveData emits, onFieldChange sets bit 8, and 8 passes masks
                // 62 and 56 but not 50 or 52. So only the title is re-read and set, and the icon
                // and subtitle are left alone.
                updateLiveDataRegistration(3, toolbarTitleLiveData);
                if (toolbarTitleLiveData != null) {
                    toolbarTitleLiveDataGet = (String) toolbarTitleLiveData.getValue();
                }
            }
        }

        // These view updates use the same masks as the reads, so a view is written only when its
        // value was just re-read. A null model gives null title and subtitle.
        if ((dirtyFlags & 50) != 0) {
            this.mToolbar.setNavIcon();
        }
        if ((dirtyFlags & 56) != 0) {
            this.mToolbar.setTitle(toolbarTitleLiveDataGet);
        }
        if ((dirtyFlags & 52) != 0) {
            this.mToolbar.setSubtitle(toolbarSubtitleLiveDataGet);
        }
        // The toolbar's own bindings are run on every pass, whatever the flags.
        executeBindingsOn(this.mToolbar);
        ViewDataBinding containerAdvBinding = this.mLayoutToolbar.getBinding();
        // The stub's binding is run only when one exists.
        if (containerAdvBinding != null) {
            executeBindingsOn(containerAdvBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too, even with no flags set
        // on this binding.
        return this.mToolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        // The toolbar is invalidated as well, so a full rebind also refreshes the included layout.
        this.mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The local field id is the slot used when registering: 0 the toolbar, and 1, 2, 3 the
        // navigation-icon, subtitle and title LiveData. Returning true lets the data binding
        // library schedule a rebind, and only field id 0 counts as a change.
        switch (localFieldId) {
            case 0: {
                ToolbarBinding4 toolbar = (ToolbarBinding4) obj;
                return this.onChangeToolbarState(fieldId);
            }
            case 1: {
                LiveData liveData = (LiveData) obj;
                // Slot 1 holds the navigation-icon LiveData, so this call sets bit 2.
                return this.onChangeAdState(fieldId);
            }
            case 2: {
                LiveData liveData = (LiveData) obj;
                // Slot 2 holds the subtitle LiveData, so this call sets bit 4.
                return this.onChangeBannerState(fieldId);
            }
            case 3: {
                LiveData liveData = (LiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Sets bit 1, which makes hasPendingBindings true. executeBindings runs the toolbar's bindings
     * on each pass anyway.
     */
    public final boolean onChangeToolbarState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeAdState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeBannerState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its LiveData observers follow this screen's
        // lifecycle.
        this.mToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 31 is taken as the model; any other id returns false.
        if (31 != variableId) {
            return false;
        }
        setModel((MatchDayViewModel) variable);
        return true;
    }

    @Override
    public final void setModel(MatchDayViewModel model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 16 is part of every LiveData mask, so a new model drops the old registrations
            // and re-reads all three toolbar values.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }
}
