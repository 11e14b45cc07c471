package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrirel.guida.R;

import ui.goalkeepersgrid.GoalkeepersGridViewModel;

public final class ToolbarFrameBindingImpl extends ToolbarFrameBinding  {

    /**
     * Four slots. Slot 0 includes _layout_toolbar into slot 1, and the frame and the ad banner
     * container take slots 2 and 3.
     */
    public static final y0.i_2.d_2 sIncludes = new y0.i_2.d_2(4);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] includedLayouts = {"_layout_toolbar"};
        sIncludes.a(0, new int[] {1}, new int[] {R.layout._layout_toolbar}, includedLayouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.framelayout, 2);
        sViewsWithIds.put(R.id.container_adv_banner, 3);
    }

    /**
     * Not preset and not set by the constructor, so it stays 0 until b0 sets the full-rebind bit.
     */
    public long mDirtyFlags;

    public ToolbarFrameBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            y0.k_2 toolbarBinding, FrameLayout frame, ToolbarBinding4 bannerBinding) {
        super(bindingComponent, root, rootLayout, toolbarBinding, frame, bannerBinding);
    }

    @Override
    public final void b0() {
        synchronized(this) {
                // Bits: 0x1 banner, 0x2 item state, 0x4 item subtitle, 0x8 item title, 0x10 view
                // model, 0x20 full rebind. The banner is reset as well so it rebinds together with
                // this binding.
                mDirtyFlags = 0x20L;
        }
        bannerBinding.b0();
        j0();
    }

    @Override
    public final boolean Z() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner counts as pending here.
        if (bannerBinding.Z()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean m0(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted; others return false.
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
            mDirtyFlags |= 0x10L;
        }
        s(31);
        j0();
    }

    @Override
    public final void l0(androidx.lifecycle.y_2 lifecycleOwner) {
        super.l0(lifecycleOwner);
        // Forwarded so the included banner observes with the same lifecycle owner.
        bannerBinding.l0(lifecycleOwner);
    }

    @Override
    public final boolean e0(int localFieldId, int fieldId, Object object) {
        // Bits set per case: 0 sets 0x1, 1 sets 0x2, 2 sets 0x4, 3 sets 0x8. Ids 1 to 3 must match
        // the n0 calls in U.
        switch (localFieldId) {
            case 0 : {
                ToolbarBinding4 banner = (ToolbarBinding4) object;
                return onChangeItemState(fieldId);
            }
            case 1 : {
                androidx.lifecycle.d0_2 itemState = (androidx.lifecycle.d0_2) object;
                return onChangeItemTitle(fieldId);
            }
            case 2 : {
                androidx.lifecycle.d0_2 itemSubtitle = (androidx.lifecycle.d0_2) object;
                return onChangeItemSubtitle(fieldId);
            }
            case 3 : {
                androidx.lifecycle.d0_2 itemTitle = (androidx.lifecycle.d0_2) object;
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
    public final void U() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoalkeepersGridViewModel viewModel = mViewModel;
        String viewModelItemTitleValue = null;
        String viewModelItemSubtitleValue;

        // 0x3e is every bit except 0x1. A banner change alone rereads nothing and reaches only the
        // calls at the end.
        if ((dirtyFlags & 0x3eL) != 0) {
            // 0x32 covers item state, a new view model or a full rebind.
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.d0_2 viewModelItemState;
                if (viewModel != null) {
                    // read viewModel.item.state
                    viewModelItemState = viewModel.item.state;
                } else {
                    viewModelItemState = null;
                }
                // Id 1 must match e0 case 1, which sets bit 0x2.
                n0(1, viewModelItemState);
                if (viewModelItemState != null) {
                    // the icon is read but not bound to any view
                    Drawable viewModelItemStateValue = (Drawable) viewModelItemState.d();
                }
            }
            // 0x34 covers item subtitle, a new view model or a full rebind.
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.d0_2 viewModelItemSubtitle;
                if (viewModel != null) {
                    // read viewModel.item.subtitle
                    viewModelItemSubtitle = viewModel.item.subtitle;
                } else {
                    viewModelItemSubtitle = null;
                }
                n0(2, viewModelItemSubtitle);
                if (viewModelItemSubtitle != null) {
                    viewModelItemSubtitleValue = (String) viewModelItemSubtitle.d();
                } else {
                    viewModelItemSubtitleValue = null;
                }
            } else {
                viewModelItemSubtitleValue = null;
            }
            // 0x38 covers item title, a new view model or a full rebind.
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.lifecycle.d0_2 viewModelItemTitle;
                if (viewModel != null) {
                    // read viewModel.item.title
                    viewModelItemTitle = viewModel.item.title;
                } else {
                    viewModelItemTitle = null;
                }
                n0(3, viewModelItemTitle);
                if (viewModelItemTitle != null) {
                    viewModelItemTitleValue = (String) viewModelItemTitle.d();
                }
            }
        } else {
            // Subtitle is null here; title stays null through its initializer.
            viewModelItemSubtitleValue = null;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Runs on the state bits even though no value is passed to it.
            this.bannerBinding.setNavIcon();
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.bannerBinding.setTitle(viewModelItemTitleValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.bannerBinding.setSubtitle(viewModelItemSubtitleValue);
        }
        // The included bindings run every time, whether or not any bit was dirty here.
        bannerBinding.W();
        y0.i_2 stubBinding = toolbarBinding.a;
        if (stubBinding != null) {
            stubBinding.W();
        }
    }
}
