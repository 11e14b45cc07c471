/*
 * Binds a grid view model's toolbar state to an included toolbar binding and holds a view stub for
 * the banner container. setViewModel stores the model and flags bit 0x10. executeBindings reads
 * the icon, subtitle and title LiveData from getToolbarState(), registers them at local fields 1
 * to 3, and passes the subtitle and title to the included binding. When one of those LiveData
 * emits, onFieldChange flags only its own bit, so the next pass rereads just that value. Every
 * pass ends by running the included binding and, once the stub has been inflated, the stub's
 * binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrirel.guida.R;

import ui.goalkeepersgrid.GoalkeepersGridViewModel;
import androidx.databinding.DataBindingComponent;
import android.view.ViewStub;
import androidx.databinding.ViewStubProxy;

public final class ToolbarFrameBindingImpl extends ToolbarFrameBinding  {

    /**
     * Four slots. Slot 0, the root, includes the toolbar layout at slot 1.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] includedLayouts = {"_layout_toolbar"};
        sIncludes.setIncludes(0, includedLayouts, new int[] {1}, new int[] {R.layout._layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are found by view id: the frame layout and the view with id
        // container_adv_banner.
        sViewsWithIds.put(R.id.framelayout, 2);
        sViewsWithIds.put(R.id.container_adv_banner, 3);
    }

    /**
     * Not preset and not set by the constructor, so it stays 0 until invalidateAll sets the full-rebind bit.
     */
    public long mDirtyFlags;

    /**
     * Only assigns the given views; this path neither maps views nor schedules a rebind.
     */
    public ToolbarFrameBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            androidx.databinding.ViewStubProxy toolbarBinding, FrameLayout frame, ToolbarBinding4 bannerBinding) {
        super(bindingComponent, root, rootLayout, toolbarBinding, frame, bannerBinding);
    }

    public ToolbarFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 the root, 1 the included toolbar, 2 the frame, 3 the ad banner's stub.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], new ViewStubProxy((ViewStub) bindings[3]),
                (FrameLayout) bindings[2], (ToolbarBinding4) bindings[1]);
        // Set after the delegated constructor returns, so every bit is dirty until invalidateAll
        // below narrows the flags to 0x20.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the stub's binding, once inflated, know its containing binding.
        this.toolbarBinding.setContainingBinding(this);
        // Makes the included toolbar a child, so its rebind requests go through this binding.
        setContainedBinding(this.bannerBinding);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask that executeBindings checks (0x3e, 0x32, 0x34 and 0x38),
                // so a full rebind reads and sets the icon, the subtitle and the title.
                mDirtyFlags = 0x20L;
        }
        // The child is reset as well, and executeBindings always runs it.
        bannerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 31 is accepted; any other id returns false.
        if (31 == variableId) {
            setViewModel((GoalkeepersGridViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(GoalkeepersGridViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Like 0x20, bit 0x10 is in all of executeBindings' masks, so a new model rereads
            // every toolbar value.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its own LiveData observation follows the
        // same lifecycle.
        bannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bits set per case: 0 sets 0x1, 1 sets 0x2, 2 sets 0x4, 3 sets 0x8. Ids 1 to 3 must match
        // the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 : {
                ToolbarBinding4 banner = (ToolbarBinding4) object;
                // Case 0 receives the included binding and sets bit 0x1, which is in none of
                // executeBindings' masks. A change there only runs the child at the end of the
                // pass.
                return onChangeItemState(fieldId);
            }
            case 1 : {
                androidx.lifecycle.LiveData itemState = (androidx.lifecycle.LiveData) object;
                return onChangeItemTitle(fieldId);
            }
            case 2 : {
                androidx.lifecycle.LiveData itemSubtitle = (androidx.lifecycle.LiveData) object;
                return onChangeItemSubtitle(fieldId);
            }
            case 3 : {
                androidx.lifecycle.LiveData itemTitle = (androidx.lifecycle.LiveData) object;
                // field id 0 stands for a change of the whole value
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    /**
     * Returns true only for field id 0. That result tells the base class whether to schedule a
     * rebind.
     */
    public final boolean onChangeItemState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeItemTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeItemSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Taking and clearing the flags under the lock keeps any change that arrives during
            // the pass for the next pass.
            mDirtyFlags = 0;
        }
        GoalkeepersGridViewModel viewModel = mViewModel;
        String viewModelItemTitleValue = null;
        String viewModelItemSubtitleValue;

        // 0x3e covers every bit except 0x1. Example: the subtitle LiveData emits, so dirtyFlags is
        // 0x4; masks 0x3e and 0x34 match while 0x32 and 0x38 do not, so only the subtitle is
        // reread and only setSubtitle runs below.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.LiveData viewModelItemState;
                if (viewModel != null) {
                    // read viewModel.item.state
                    viewModelItemState = viewModel.getToolbarState().getIcon();
                } else {
                    viewModelItemState = null;
                }
                // Id 1 must match onFieldChange case 1, which sets bit 0x2.
                updateLiveDataRegistration(1, viewModelItemState);
                if (viewModelItemState != null) {
                    // the icon is read but not bound to any view
                    Drawable viewModelItemStateValue = (Drawable) viewModelItemState.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.LiveData viewModelItemSubtitle;
                if (viewModel != null) {
                    // read viewModel.item.subtitle
                    viewModelItemSubtitle = viewModel.getToolbarState().getSubtitle();
                } else {
                    viewModelItemSubtitle = null;
                }
                // Id 2 must match onFieldChange case 2, which sets 0x4.
                updateLiveDataRegistration(2, viewModelItemSubtitle);
                if (viewModelItemSubtitle != null) {
                    viewModelItemSubtitleValue = (String) viewModelItemSubtitle.getValue();
                } else {
                    viewModelItemSubtitleValue = null;
                }
            } else {
                viewModelItemSubtitleValue = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.lifecycle.LiveData viewModelItemTitle;
                if (viewModel != null) {
                    // read viewModel.item.title
                    viewModelItemTitle = viewModel.getToolbarState().getTitle();
                } else {
                    viewModelItemTitle = null;
                }
                // Id 3 must match onFieldChange case 3, which sets 0x8 inline.
                updateLiveDataRegistration(3, viewModelItemTitle);
                if (viewModelItemTitle != null) {
                    // When the LiveData is null, the title keeps its initial null.
                    viewModelItemTitleValue = (String) viewModelItemTitle.getValue();
                }
            }
        } else {
            // Assigned only so the variable has a value; with no bit of 0x3e set, none of the
            // setters below run.
            viewModelItemSubtitleValue = null;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Uses the same mask as the icon read above.
            this.bannerBinding.setNavIcon();
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A null title is passed through when the view model or its title LiveData is null.
            this.bannerBinding.setTitle(viewModelItemTitleValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.bannerBinding.setSubtitle(viewModelItemSubtitleValue);
        }
        // Runs on every pass, so the child's own pending changes are applied even when nothing
        // here is dirty.
        executeBindingsOn(bannerBinding);
        // getBinding returns null until the stub has been inflated, so nothing runs for the stub
        // before then.
        androidx.databinding.ViewDataBinding stubBinding = toolbarBinding.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }
}
