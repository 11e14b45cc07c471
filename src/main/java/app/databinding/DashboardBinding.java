/*
 * Binds an InfographicViewModel's toolbar LiveData (icon, title, subtitle) to the included toolbar
 * binding progressBinding, and also drives the binding held by includedBinding. setViewModel marks
 * the model dirty. executeBindings then fetches each LiveData, re-registers it under its local
 * field id and forwards its current value. Later emissions come back through onFieldChange, which
 * maps local ids 1 to 3 onto bits 1 to 3, so the next pass touches only the toolbar field that
 * changed. invalidateAll, hasPendingBindings and setLifecycleOwner each also forward to
 * progressBinding, so parent and toolbar rebind, report pending work and observe together.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrirel.guida.R;
import infographic2.InfographicViewModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import android.view.ViewStub;
import androidx.databinding.DataBindingComponent;

public final class DashboardBinding extends ContentLayoutBinding {

    /**
     * There are four slots. The include table says the view in slot 0 contains _layout_toolbar,
     * whose binding is stored in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] includedLayouts = {"_layout_toolbar"};
        sIncludes.setIncludes(0, includedLayouts, new int[] {1}, new int[] {R.layout._layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The frame and the banner container are found by id, not by tag.
        sViewsWithIds.put(R.id.framelayout, 2);
        sViewsWithIds.put(R.id.container_adv_banner, 3);
    }

    public DashboardBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
            ViewStubProxy contentBinding, FrameLayout frameLayout, ToolbarBinding4 progressBinding) {
        super(bindingComponent, root, rootLayout, contentBinding, frameLayout, progressBinding);
    }

    public DashboardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the toolbar include's binding, 2 the frame and 3 the banner stub.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], new ViewStubProxy((ViewStub) bindings[3]),
                (FrameLayout) bindings[2], (ToolbarBinding4) bindings[1]);
        // The field has no initializer, so it is set here before invalidateAll overwrites it with
        // the full-rebind bit.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Links includedBinding to this binding as its containing binding.
        this.includedBinding.setContainingBinding(this);
        // Once registered as contained, progressBinding sends its rebind requests up to this
        // binding instead of scheduling its own.
        setContainedBinding(this.progressBinding);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is bit 5, and every mask in executeBindings includes it, so the next pass
            // re-reads all three LiveData and updates the toolbar.
            mDirtyFlags = 0x20L;
        }
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar change counts as pending work for this whole binding.
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so its own LiveData bindings follow the same
        // lifecycle.
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 31 is routed through setViewModel, so both entry points set the same dirty
        // bit. Other ids return false.
        if (31 == variableId) {
            setViewModel((InfographicViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(InfographicViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is in all three per-field masks, so a new view model refreshes the icon, title
            // and subtitle together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the ones passed to updateLiveDataRegistration: 1 is the icon, 2 the
        // subtitle and 3 the title, while 0 sets bit 0. Only field id 0 marks anything; any other
        // id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar(fieldId);
            case 1:
                return onChangeViewModelToolbarIconLiveData(fieldId);
            case 2:
                return onChangeViewModelToolbarSubtitleLiveData(fieldId);
            case 3:
                // The title case is handled inline but follows the same rule as the three helper
                // methods, setting bit 3.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelToolbarIconLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelToolbarSubtitleLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelToolbarSubtitleLiveDataGetValue = null;
        LiveData viewModelToolbarSubtitleLiveData = null;
        InfographicViewModel viewModel = this.viewModel;
        String viewModelToolbarTitleLiveDataGetValue = null;
        LiveData viewModelToolbarTitleLiveData = null;
        LiveData viewModelToolbarIconLiveData = null;

        // 0x3e covers bits 1 to 5. Bit 0 on its own skips all LiveData work but still reaches
        // executeBindingsOn(progressBinding) below.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelToolbarIconLiveData = viewModel.getToolbar().getIcon();
                }
                // Re-registering on each pass moves the observer to the current view model's
                // LiveData. With a null view model, the null argument drops the registration for
                // id 1.
                updateLiveDataRegistration(1, viewModelToolbarIconLiveData);

                if (viewModelToolbarIconLiveData != null) {
                    Drawable viewModelToolbarIconLiveDataGetValue = (Drawable) viewModelToolbarIconLiveData.getValue();
                }
            }
            // Example: a subtitle emission sets 0x4. Here 0x4 & 0x34 is non-zero, while 0x4 & 0x32
            // and 0x4 & 0x38 are zero, so only the subtitle is re-read and pushed.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelToolbarSubtitleLiveData = viewModel.getToolbar().getSubtitle();
                }
                updateLiveDataRegistration(2, viewModelToolbarSubtitleLiveData);

                if (viewModelToolbarSubtitleLiveData != null) {
                    viewModelToolbarSubtitleLiveDataGetValue = (String) viewModelToolbarSubtitleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelToolbarTitleLiveData = viewModel.getToolbar().getTitle();
                }
                updateLiveDataRegistration(3, viewModelToolbarTitleLiveData);

                if (viewModelToolbarTitleLiveData != null) {
                    viewModelToolbarTitleLiveDataGetValue = (String) viewModelToolbarTitleLiveData.getValue();
                }
            }
        }
        // These masks are the same as the read blocks above, so each toolbar setter runs only when
        // its value was handled in this pass.
        if ((dirtyFlags & 0x32L) != 0) {
            this.progressBinding.setNavIcon();
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.progressBinding.setTitle(viewModelToolbarTitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.progressBinding.setSubtitle(viewModelToolbarSubtitleLiveDataGetValue);
        }
        // The toolbar binding executes on every pass, whatever bits were set.
        executeBindingsOn(progressBinding);
        // includedBinding may hold no binding yet. In that case only the toolbar is executed.
        ViewDataBinding stubBinding = includedBinding.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }

    // bit 0: toolbar binding, bit 1: icon, bit 2: subtitle, bit 3: title,
    // bit 4: view model, bit 5: full rebind
    public long mDirtyFlags;
}
