/*
 * Binds a SettingsViewModel's toolbar data to an included toolbar layout, on a screen that also
 * has a frame and a stub for an ad banner. The toolbar binder exposes icon, subtitle and title as
 * LiveData, each observed in its own slot (1, 2 and 3); slot 0 belongs to the included toolbar
 * binding. Dirty bits: 0x1 toolbar, 0x2 icon, 0x4 subtitle, 0x8 title, 0x10 model set, 0x20 full
 * rebind. executeBindings re-reads only the LiveData whose bit is set, or all of them on the model
 * or full bits. It pushes the values into the toolbar binding, then runs the toolbar's pending
 * bindings and the ad banner's once it is inflated.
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

import app.settings.viewmodel.SettingsViewModel;
import androidx.databinding.DataBindingComponent;
import android.view.ViewStub;

public final class MainScreenBinding2 extends FrameItemBinding {

    /**
     * Describes the include: index 1 of the binding array is filled with the binding of the
     * _layout_toolbar layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Has no initializer, so it is 0 until the mapping constructor writes -1 after the parent
     * constructor returns.
     */
    public long mDirtyFlags;

    public MainScreenBinding2
            (
                    Object bindingComponent, View root, ConstraintLayout
                    rootLayout, ViewStubProxy adContainerBanner, FrameLayout frameLayout, ToolbarBinding4 toolbarBinding) {
        super(bindingComponent, root, rootLayout, adContainerBanner, frameLayout, toolbarBinding);
    }

    public MainScreenBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MainScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 the root, 1 the included toolbar, 2 the frame, 3 the ad banner's stub.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], new ViewStubProxy((ViewStub) bindings[3]),
                (FrameLayout) bindings[2], (ToolbarBinding4) bindings[1]);
        // Marks everything dirty; invalidateAll below then replaces the value with 0x20, which
        // every read mask still includes.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Hooks the stub proxy to this binding, so a layout inflated from the stub gets its own
        // binding.
        this.includedBinding.setContainingBinding(this);
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.toolbarBinding);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"_layout_toolbar"}, new int[]{1}, new int[]{R.layout._layout_toolbar});

        sViewsWithIds.put(R.id.framelayout, 2);
        sViewsWithIds.put(R.id.container_adv_banner, 3);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String toolbar_title = null;
        Drawable toolbar_icon = null;
        SettingsViewModel item = this.item;
        String toolbar_subtitle = null;
        LiveData icon = null;
        LiveData subtitle = null;
        LiveData title = null;

        // 62 is 0x3E: every bit except the toolbar's 0x1, so a change reported by the toolbar
        // itself reads no LiveData.
        if ((dirtyFlags & 62L) != 0) {

            // 50 is 0x32: icon (0x2), model (0x10) and full rebind (0x20).
            if ((dirtyFlags & 50L) != 0) {
                if (item != null) {
                    // read item.toolbarBinder.icon
                    icon = item.getToolbarBinder().getIcon();
                }
                updateLiveDataRegistration(1, icon);


                if (icon != null) {
                    // read item.toolbarBinder.icon.getValue()
                    toolbar_icon = (Drawable) icon.getValue();
                }
            }
            // 52 is 0x34: subtitle (0x4), model and full rebind.
            if ((dirtyFlags & 52L) != 0) {

                if (item != null) {
                    // read item.toolbarBinder.subtitle
                    subtitle = item.getToolbarBinder().getSubtitle();
                }
                updateLiveDataRegistration(2, subtitle);


                if (subtitle != null) {
                    // read item.toolbarBinder.subtitle.getValue()
                    toolbar_subtitle = (String) subtitle.getValue();
                }
            }
            // 56 is 0x38: title (0x8), model and full rebind.
            if ((dirtyFlags & 56L) != 0) {

                if (item != null) {
                    // read item.toolbarBinder.title
                    title = item.getToolbarBinder().getTitle();
                }
                updateLiveDataRegistration(3, title);


                if (title != null) {
                    // read item.toolbarBinder.title.getValue()
                    toolbar_title = (String) title.getValue();
                }
            }
        }
        if ((dirtyFlags & 50L) != 0) {
            // declared in an included layout
            toolbarBinding.setNavIcon();
        }
        if ((dirtyFlags & 56) != 0) {
            // declared in an included layout
            toolbarBinding.setTitle(toolbar_title);
        }
        if ((dirtyFlags & 52) != 0) {
            // declared in an included layout
            toolbarBinding.setSubtitle(toolbar_subtitle);
        }
        // Runs the toolbar's own pending bindings now, so its views are up to date in the same
        // pass.
        executeBindingsOn(toolbarBinding);
        // The stub yields a binding only after it is inflated; until then getBinding returns null
        // and the banner is skipped.
        ViewDataBinding adBannerBinding = includedBinding.getBinding();
        if (adBannerBinding != null) {
            executeBindingsOn(adBannerBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x20L;
        }
        // Invalidates the included toolbar as well, so it rebinds fully.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setFrameItem((SettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setFrameItem(SettingsViewModel FrameItem) {
        this.item = FrameItem;
        synchronized (this) {
            // Bit 0x10 forces all three LiveData reads, because they all hang off the model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included toolbar gets the same owner for its own LiveData observations.
        toolbarBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 1 is the icon, 2 the subtitle
        // and 3 the title; slot 0 is the toolbar binding.
        switch (localFieldId) {
            case 0: {
                ToolbarBinding4 toolbar = (ToolbarBinding4) object;
                return onChangeToolbar(fieldId);
            }
            case 1: {
                LiveData icon = (LiveData) object;
                return onChangeIcon(fieldId);
            }
            case 2: {
                LiveData subtitle = (LiveData) object;
                return onChangeLabel(fieldId);
            }
            case 3: {
                LiveData title = (LiveData) object;
                // Handled inline, setting 0x8 the same way the helpers set the bits for the other
                // slots.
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

    /**
     * A toolbar change sets 0x1, which no read mask in executeBindings includes; the pass still
     * ends by running the toolbar's own bindings.
     */
    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
}
