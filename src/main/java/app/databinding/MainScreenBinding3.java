/*
 * Binds a MelriVexViewModel's tracker title, icon and subtitle LiveData to an included toolbar,
 * and hosts a ViewStub for an ad banner beside a frame layout. LiveData changes reach
 * onFieldChange, which sets a per-source dirty bit. executeBindings takes and clears the bits
 * under the lock, then re-reads and re-registers only the flagged sources and passes them to the
 * toolbar binding. It then runs the toolbar's bindings and, once the stub has been inflated with a
 * binding, the banner's bindings. setItems and invalidateAll set bits that every source test
 * includes.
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

import selnetec.MelriVexViewModel;
import androidx.databinding.DataBindingComponent;
import android.view.ViewStub;

public final class MainScreenBinding3
        extends ContainerBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        String[] includedNames = {"_layout_toolbar"};
        includedLayouts.setIncludes(0, includedNames, new int[]{1}, new int[]{R.layout._layout_toolbar});
        // Views that have ids but no expressions; mapBindings locates these by id instead of by
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.framelayout, 2);
        sViewsWithIds.put(R.id.container_adv_banner, 3);
    }

    public long mDirtyFlags;

    public MainScreenBinding3(Object bindingComponent, View root, ConstraintLayout constraintLayout, ViewStubProxy container, FrameLayout frameLayout, ToolbarBinding4 toolbar) {
        // Sets no dirty flags and does not call invalidateAll, so a binding built this way stays
        // clean until setItems or invalidateAll is called.
        super(bindingComponent, root, constraintLayout, container, frameLayout, toolbar);
    }

    public MainScreenBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    private MainScreenBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 the root, 1 the included toolbar, 2 the frame, 3 the ad banner's stub.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], new ViewStubProxy((ViewStub) bindings[3]),
                (FrameLayout) bindings[2], (ToolbarBinding4) bindings[1]);
        // Assigned after the chained constructor because a this(...) call must come first;
        // invalidateAll below then narrows the value to 32.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Gives the stub proxy this binding's component, so the banner layout can be bound to it
        // when the stub inflates.
        this.contentLayout.setContainingBinding(this);
        setContainedBinding(this.toolbar);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MelriVexViewModel items = mItems;
        LiveData<Drawable> iconLiveData = null;
        LiveData<String> titleLiveData = null;
        java.lang.String titleString = null;
        java.lang.String subtitleString = null;
        LiveData<String> subtitleLiveData = null;

        // Bits are 0x1 toolbar, 0x2 icon, 0x4 title, 0x8 subtitle, 0x10 items set and 0x20
        // invalidateAll. 0x3e covers every bit except 0x1, and each inner mask is its source's bit
        // plus 0x30. Example: setItems sets 0x10, so all three blocks re-read from the new model
        // and re-register.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {

                if (items != null) {
                    // read items.tracker.icon
                    iconLiveData = items.getTracker().getIcon();
                }
                // Slot 1 must match case 1 in onFieldChange, so a new icon value sets bit 0x2.
                updateLiveDataRegistration(1, iconLiveData);

                if (iconLiveData != null) {
                    // read items.tracker.icon.getValue()
                    Drawable icon = iconLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (items != null) {
                    // read items.tracker.title
                    titleLiveData = items.getTracker().getTitle();
                }
                // Slot 2 pairs with case 2 in onFieldChange, which sets 0x4.
                updateLiveDataRegistration(2, titleLiveData);

                if (titleLiveData != null) {
                    // read items.tracker.title.getValue()
                    titleString = titleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (items != null) {
                    // read items.tracker.subtitle
                    subtitleLiveData = items.getTracker().getSubtitle();
                }
                // Slot 3 pairs with case 3 in onFieldChange, which sets 0x8.
                updateLiveDataRegistration(3, subtitleLiveData);

                if (subtitleLiveData != null) {
                    // read items.tracker.subtitle.getValue()
                    subtitleString = subtitleLiveData.getValue();
                }
            }
        }
        // When items is null, every value below is null, so the toolbar receives a null title and
        // subtitle.
        if ((dirtyFlags & 0x32L) != 0) {
            toolbar.setNavIcon();
        }
        if ((dirtyFlags & 0x38L) != 0) {
            toolbar.setSubtitle(subtitleString);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            toolbar.setTitle(titleString);
        }
        // Toolbar bindings run after the setters above, so the new values appear in this same
        // pass.
        executeBindingsOn(toolbar);
        // getBinding returns null until the stub is inflated, so the banner is bound only once it
        // exists.
        ViewDataBinding bannerBinding = contentLayout.getBinding();
        if (bannerBinding != null) {
            executeBindingsOn(bannerBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, the bit that every source mask includes. It overwrites rather than ORs,
            // and the one bit it can drop, 0x1, is tested by no mask.
            mDirtyFlags = 32L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ToolbarBinding4 toolbarBinding = (ToolbarBinding4) object;
                // Slot 0 is the toolbar binding. Its 0x1 makes the dirty flags nonzero, so a
                // rebind follows, but no mask in executeBindings tests that bit.
                return onChangeToolbarTitle(fieldId);
            }
            case 1: {
                LiveData iconLiveData = (LiveData) object;
                return onChangeIconLiveData(fieldId);
            }
            case 2: {
                LiveData titleLiveData = (LiveData) object;
                return onChangeTitleLiveData(fieldId);
            }
            case 3: {
                LiveData subtitleLiveData = (LiveData) object;
                // fieldId 0 means the LiveData's value changed; other ids set nothing and return
                // false.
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar observes with the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setItems((MelriVexViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItems(MelriVexViewModel Items) {
        this.mItems = Items;
        synchronized (this) {
            // 0x10 is in every source mask, so the next pass reads all three values from the new
            // model and registers its LiveData in place of the old.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public final boolean onChangeToolbarTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIconLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitleLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
