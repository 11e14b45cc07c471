/*
 * Binds a list screen to a PushSettingsViewModel: its channels LiveData fills the RecyclerView and
 * its loading value shows or hides the progress bar. The two LiveData are observed as local
 * observables 0 and 1. A change to either, or a new view model, sets dirty bits that
 * executeBindings reads so that it updates only the affected views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.settings.PushSettingsViewModel;
import webutil.ViewBindings;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.lanrirel.guida.R;

public final class TeamListBinding extends ListLoadingBinding {
    /**
     * Bit 1 marks a change to observable 0 (channels), bit 2 a change to observable 1 (loading),
     * bit 4 a new view model and bit 8 a full invalidation.
     */
    public long dirtyFlags;

    public TeamListBinding(Object obj, View view, ContentLoadingProgressBar contentLoadingProgressBar, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        super(obj, view, contentLoadingProgressBar, constraintLayout, recyclerView);
    }

    public TeamListBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 3 slots: the root ConstraintLayout at 0, the RecyclerView at 1 and the
        // progress bar at 2, matched by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private TeamListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ContentLoadingProgressBar) bindings[2], (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
        dirtyFlags = -1L;
        ((ContentLoadingProgressBar) bindings[2]).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RecyclerView) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final boolean onChangeListLoadingState(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PushSettingsViewModel teamListViewModel = this.viewModel;
        boolean visible = false;
        List list;
        if ((15 & dirty) != 0) {
            // 13 = 8|4|1, so the list is reread on a full bind, on a new view model or on a
            // channels change, but not when only loading changed.
            if ((dirty & 13) != 0) {
                androidx.lifecycle.LiveData channels;
                if (teamListViewModel != null) {
                    channels = teamListViewModel.getChannelsLiveData();
                } else {
                    channels = null;
                }
                // Registration is redone on each such pass so that observable 0 follows the
                // current view model's channels LiveData.
                updateLiveDataRegistration(0, channels);
                if (channels != null) {
                    list = (List) channels.getValue();
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
            // 14 = 8|4|2. safeUnbox turns a null value or a missing LiveData into false, so the
            // progress bar stays gone until loading holds true.
            if ((dirty & 14) != 0) {
                androidx.lifecycle.LiveData loadingLiveData;
                if (teamListViewModel != null) {
                    // The value held by loading is itself cast to MutableLiveData, and that inner
                    // LiveData is the one registered and read.
                    loadingLiveData = (androidx.lifecycle.MutableLiveData) teamListViewModel.loading.getValue();
                } else {
                    loadingLiveData = null;
                }
                updateLiveDataRegistration(1, loadingLiveData);
                visible = ViewDataBinding.safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
            }
        } else {
            list = null;
        }
        if ((dirty & 14) != 0) {
            ViewBindings.setVisibleOrGone(this.progressBar, visible);
        }
        if ((dirty & 13) != 0) {
            ViewBindings.setItems(this.recyclerView, list, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        // Observable 1 sets bit 2 here; observable 0 goes through onChangeListLoadingState, which
        // sets bit 1. Only field id 0 marks anything.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        androidx.lifecycle.LiveData listLiveData = (androidx.lifecycle.LiveData) obj;
        return onChangeListLoadingState(fieldId);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable 31, the view model, is accepted; a value of another type throws
        // ClassCastException.
        if (31 != i) {
            return false;
        }
        setViewModel((PushSettingsViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(PushSettingsViewModel teamListViewModel) {
        this.viewModel = teamListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }
}
