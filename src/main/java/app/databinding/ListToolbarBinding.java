/*
 * Binds a SoccerPlayerUpdatedViewModel to a RecyclerView and an included toolbar layout. The list
 * and the repository's title, icon and subtitle are LiveData observed in slots 0, 2, 3 and 4. A
 * value change reaches onFieldChange, which sets that source's dirty bit. executeBindings then
 * re-reads only the flagged sources and pushes them into the list and the toolbar binding before
 * running the toolbar's own bindings. Setting the view model or calling invalidateAll sets a bit
 * that every source test includes, so every source is re-read. The toolbar binding shares
 * invalidation, pending state and lifecycle owner with this one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.updates.SoccerPlayerUpdatedViewModel;

import com.lanrirel.guida.R;

import java.util.List;

import webutil.ViewBindings;

public final class ListToolbarBinding
        extends RecyclerToolbarBinding2 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // Three binding slots: the root at slot 0 includes _layout_toolbar, whose binding lands in
        // slot 2, and slot 1 is the RecyclerView found by its tag.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        String[] includedNames = {"_layout_toolbar"};
        includedLayouts.setIncludes(0, includedNames, new int[]{2}, new int[]{R.layout._layout_toolbar});
    }

    public long dirtyFlags = -1L;

    public ListToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, null));
    }

    private ListToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (ToolbarBinding4) bindings[2]);
        final ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);
        this.recyclerView.setTag(null);
        if (this.toolbar != null) {
            // A rebind request from the toolbar now schedules this binding instead, and the
            // executeBindingsOn call at the end of each pass runs the toolbar.
            setContainedBinding(this.toolbar);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SoccerPlayerUpdatedViewModel viewModel = mViewModel;
        LiveData melriVexLiveData = null;
        LiveData<String> titleLiveData = null;
        LiveData<Drawable> iconLiveData = null;
        LiveData<String> subtitleLiveData = null;
        java.lang.String title = null;
        java.lang.String subtitle = null;
        List melriVexListGetValue = null;
        // Bits are 0x1 list, 0x2 toolbar, 0x4 title, 0x8 icon, 0x10 subtitle, 0x20 view model set
        // and 0x40 invalidateAll. 0x7d covers every bit except 0x2, and each inner mask is its
        // source's bit plus 0x60. Example: only the title posts, so only 0x4 is set; only the 0x64
        // block runs, and only toolbar.setTitle is called.
        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.melriVexList
                    melriVexLiveData = viewModel.getMelriVexList();
                }
                // Each slot number here must match its case in onFieldChange, which sets that slot's bit.
                updateLiveDataRegistration(0, melriVexLiveData);

                if (melriVexLiveData != null) {
                    // read viewModel.melriVexList.getValue()
                    melriVexListGetValue = (List) melriVexLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.updatesRepository.title
                    titleLiveData = viewModel.getUpdatesRepository().getTitle();
                }
                updateLiveDataRegistration(2, titleLiveData);

                if (titleLiveData != null) {
                    // read viewModel.updatesRepository.title.getValue()
                    title = titleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.updatesRepository.icon
                    iconLiveData = viewModel.getUpdatesRepository().getIcon();
                }
                updateLiveDataRegistration(3, iconLiveData);

                if (iconLiveData != null) {
                    // read viewModel.updatesRepository.icon.getValue()
                    Drawable icon = iconLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.updatesRepository.subtitle
                    subtitleLiveData = viewModel.getUpdatesRepository().getSubtitle();
                }
                updateLiveDataRegistration(4, subtitleLiveData);

                if (subtitleLiveData != null) {
                    // read viewModel.updatesRepository.subtitle.getValue()
                    subtitle = subtitleLiveData.getValue();
                }
            }
        }
        // Each view update below reuses its source's mask, so a view is touched only when its own
        // source or one of the two broad bits changed. When the view model is null, every value
        // passed is null.
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindings.setItems(this.recyclerView, melriVexListGetValue, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            toolbar.setNavIcon();
        }
        if ((dirtyFlags & 0x70L) != 0) {
            toolbar.setSubtitle(subtitle);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            toolbar.setTitle(title);
        }
        // Runs the toolbar's pending bindings now, after the setters above, so the toolbar shows
        // the new values within this same pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so a caller that flushes this binding
        // does not skip the toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x40 alone already makes every source block run, which
            // covers any narrower bits dropped here.
            dirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                LiveData melriVexLiveData = (LiveData) object;
                return onChangeViewModelMelriVexList(fieldId);
            }
            case 1: {
                ToolbarBinding4 toolbarBinding = (ToolbarBinding4) object;
                // Slot 1 is the toolbar binding itself. Its change sets 0x2, which no mask in
                // executeBindings tests, so the only effect is a pending rebind.
                return onChangeToolbarTitle(fieldId);
            }
            case 2: {
                LiveData titleLiveData = (LiveData) object;
                return onChangeViewModelUpdatesRepositoryTitle(fieldId);
            }
            case 3: {
                LiveData iconLiveData = (LiveData) object;
                return onChangeViewModelUpdatesRepositoryIcon(fieldId);
            }
            case 4: {
                LiveData subtitleLiveData = (LiveData) object;
                // fieldId 0 means the whole value changed; any other id sets no bit and returns
                // false.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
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
        // The toolbar gets the same owner, so any LiveData it observes follows the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((SoccerPlayerUpdatedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(SoccerPlayerUpdatedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 makes every source block re-read from the new view model and re-register its
            // LiveData, so the observers on the old model's LiveData are dropped.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public final boolean onChangeToolbarTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelMelriVexList(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onChangeViewModelUpdatesRepositoryIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelUpdatesRepositoryTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
