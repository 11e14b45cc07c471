/*
 * Binds a YourAuctionViewModel's banner LiveData (icon, subtitle, title) into the included
 * bannerInclude binding, and runs the toolbarInclude stub's binding once it has been inflated.
 * Setters and LiveData callbacks only OR bits into dirtyFlags under this object's lock and request
 * a rebind. executeBindings later takes and clears those bits, then reads and pushes only the
 * values whose bits are set. Bits are 0x1 banner include, 0x2 icon, 0x4 subtitle, 0x8 title, 0x10
 * view model and 0x20 full invalidation. The constructor wires up both includes before
 * invalidateAll schedules the first pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.lanrirel.guida.R;

import com.lanrirel.guida.ui.features.yourauction.viewmodel.YourAuctionViewModel;

import androidx.databinding.ViewStubProxy;
import androidx.databinding.ViewDataBinding;
import android.view.ViewStub;
import androidx.databinding.DataBindingComponent;

public final class ContentBinding extends DetailBannerBinding {
    /**
     * Tells mapBindings that the root, at index 0, includes the toolbar layout, whose binding
     * lands in slot 1 of the four-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Maps plain view ids to their slots in the bindings array: framelayout to 2,
     * container_adv_banner to 3.
     */
    public static final SparseIntArray viewIdsMap;

    /**
     * Touched only inside synchronized(this); it holds -1 (every bit) during construction until
     * invalidateAll narrows it to 0x20.
     */
    public long dirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        String[] includeNames = {"_layout_toolbar"};
        int[] indexes = {1};
        int[] layouts = {R.layout._layout_toolbar};
        includedLayouts.setIncludes(0, includeNames, indexes, layouts);
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.framelayout, 2);
        viewIdsMap.put(R.id.container_adv_banner, 3);
    }

    public ContentBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
            ViewStubProxy toolbarInclude, FrameLayout frameLayout,
            ToolbarBinding4 bannerInclude) {
        super(_bindingComponent, _root, rootLayout, toolbarInclude, frameLayout, bannerInclude);
    }

    public ContentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into a 4-entry array using includedLayouts and
        // viewIdsMap, and the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsMap));
    }

    /**
     * Slot 0 is the root ConstraintLayout; the included binding in slot 1 becomes bannerInclude,
     * and the ViewStub in slot 3 is wrapped as toolbarInclude.
     */
    private ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the toolbar include's binding, 2 the frame and 3 the banner stub.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], new ViewStubProxy((ViewStub) bindings[3]),
                (FrameLayout) bindings[2], (ToolbarBinding4) bindings[1]);
        this.dirtyFlags = -1L;
        // Clears the root's layout tag now that mapBindings has located it.
        this.rootLayout.setTag(null);
        // Lets the stub proxy attach this binding as parent of whatever binding it inflates later.
        this.toolbarInclude.setContainingBinding(this);
        // Registers the banner include as a child, so its rebinds are driven from this binding.
        setContainedBinding(this.bannerInclude);
        // This tag lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with 0x20 and schedules the first full pass.
        invalidateAll();
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 31 is recognized; any other id returns false and changes nothing.
        if (31 == variableId) {
            setViewModel((YourAuctionViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(YourAuctionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is part of all three masks in executeBindings, so a new view model re-reads
            // icon, subtitle and title.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 banner include, 1 icon, 2 subtitle, 3 title;
        // returning true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0: {
                ToolbarBinding4 bannerIncludeBinding = (ToolbarBinding4) object;
                return onChangeHeaderState(fieldId);
            }
            case 1: {
                LiveData<?> iconState = (LiveData<?>) object;
                return onChangeTitleState(fieldId);
            }
            case 2: {
                LiveData<?> subtitleState = (LiveData<?>) object;
                return onChangeFooterState(fieldId);
            }
            case 3: {
                LiveData<?> titleState = (LiveData<?>) object;
                // Only fieldId 0 counts as a change here, and it marks the title bit 0x8.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives while the
            // views update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        YourAuctionViewModel viewModel = this.mViewModel;
        String viewModelBannerTitle = null;
        String viewModelBannerSubtitle;

        // 0x3e covers every bit except 0x1, so a change reported only by the banner include skips
        // all LiveData reads and setter calls; the include itself is still executed below.
        if ((dirtyFlags & 0x3eL) != 0) {
            // 0x32 is icon 0x2, view model 0x10 and invalidate 0x20 combined.
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<?> viewModelBannerIconDrawable;
                if (viewModel != null) {
                    // read viewModel.banner.iconDrawable
                    viewModelBannerIconDrawable = viewModel.banner.getIcon();
                } else {
                    viewModelBannerIconDrawable = null;
                }
                // Points local field 1 at the current icon LiveData, or at none when the view
                // model is null, so onFieldChange case 1 follows the right source.
                updateLiveDataRegistration(1, viewModelBannerIconDrawable);
                if (viewModelBannerIconDrawable != null) {
                    // the drawable is read but not handed to the included layout
                    Drawable viewModelBannerIconDrawableValue = (Drawable) viewModelBannerIconDrawable.getValue();
                }
            }
            // 0x34 is subtitle 0x4 with 0x10 and 0x20; a null view model or LiveData yields a null
            // subtitle.
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<?> viewModelBannerSubtitle2;
                if (viewModel != null) {
                    // read viewModel.banner.subtitle
                    viewModelBannerSubtitle2 = viewModel.banner.getSubtitle();
                } else {
                    viewModelBannerSubtitle2 = null;
                }
                updateLiveDataRegistration(2, viewModelBannerSubtitle2);

                if (viewModelBannerSubtitle2 != null) {
                    // read viewModel.banner.subtitle.getValue()
                    viewModelBannerSubtitle = (String) viewModelBannerSubtitle2.getValue();
                } else {
                    viewModelBannerSubtitle = null;
                }
            } else {
                viewModelBannerSubtitle = null;
            }
            // 0x38 is title 0x8 with 0x10 and 0x20; for example, a title update sets only 0x8,
            // which fails the 0x32 and 0x34 tests, so only setTitle runs below.
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<?> viewModelBannerTitle2;
                if (viewModel != null) {
                    // read viewModel.banner.title
                    viewModelBannerTitle2 = viewModel.banner.getTitle();
                } else {
                    viewModelBannerTitle2 = null;
                }
                updateLiveDataRegistration(3, viewModelBannerTitle2);

                if (viewModelBannerTitle2 != null) {
                    // read viewModel.banner.title.getValue()
                    viewModelBannerTitle = (String) viewModelBannerTitle2.getValue();
                }
            }
        } else {
            viewModelBannerSubtitle = null;
        }

        // Setters run only for groups whose bits are set, so unchanged banner fields keep their
        // values in the include.
        if ((dirtyFlags & 0x32L) != 0) {
            bannerInclude.setNavIcon();
        }
        if ((dirtyFlags & 0x38L) != 0) {
            bannerInclude.setTitle(viewModelBannerTitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            bannerInclude.setSubtitle(viewModelBannerSubtitle);
        }
        // Runs on every pass whatever the bits, flushing the include's own pending work; the
        // toolbar binding exists only after the stub is inflated, hence the null check.
        executeBindingsOn(bannerInclude);
        ViewDataBinding toolbarIncludeBinding = toolbarInclude.getBinding();
        if (toolbarIncludeBinding != null) {
            executeBindingsOn(toolbarIncludeBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner include counts as pending here too.
        if (bannerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 0x20 alone is enough, because it is part of all three
            // masks.
            dirtyFlags = 0x20L;
        }

        // Invalidates the include as well, so its own fields refresh on the same pass.
        bannerInclude.invalidateAll();

        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The include gets the same owner, so its LiveData observation follows this binding's
        // lifecycle.
        bannerInclude.setLifecycleOwner(owner);
    }

    /**
     * Handles local field 0, the banner include, by marking bit 0x1.
     */
    public final boolean onChangeHeaderState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 1, the icon LiveData, by marking bit 0x2.
     */
    public final boolean onChangeTitleState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 2, the subtitle LiveData, by marking bit 0x4.
     */
    public final boolean onChangeFooterState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
}
