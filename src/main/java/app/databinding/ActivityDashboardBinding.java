/*
 * Binds the dashboard screen: one text view shows the title LiveData read from the
 * DashboardViewModel's toolbar, and a banner ViewStub is carried through a ViewStubProxy. Setters
 * and LiveData callbacks only set bits in dirtyFlags and ask for a rebind. executeBindings() later
 * takes and clears those bits under the object lock and updates the title view when any of them is
 * set. Bit 0x1 marks a new title value, 0x2 a new view model and 0x4 a full invalidation, so the
 * mask 0x7 used there includes all three. Once the banner stub has inflated, each pass also runs
 * the banner's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrirel.guida.R;

import app.dashboard2.DashboardViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

public final class ActivityDashboardBinding extends LayoutRowBinding  {

    /**
     * Views that mapBindings finds by id rather than by binding tag; slots 0 and 1 are filled from
     * tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll() call replaces it with 0x4
     * before any pass runs.
     */
    public long dirtyFlags = -1L;
    /**
     * The title text view from slot 1; it is the only view this class writes values to.
     */
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.framelayout, 3);
        sViewsWithIds.put(R.id.container_adv_banner, 4);
    }

    public ActivityDashboardBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count of 5 covers indices 0 through 4, which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ViewStub at index 4 is wrapped in ViewStubProxy before the super constructor stores it as
        // mBannerContainer.
        super(bindingComponent, root,
            (ConstraintLayout) bindings[0], new ViewStubProxy((ViewStub) bindings[4]), (FrameLayout) bindings[3]);
        Toolbar toolbar = (Toolbar) bindings[2];
        // Clears the binding tag on each bound view now that mapBindings has used it to fill the
        // slots.
        this.mRoot.setTag(null);
        // Gives the proxy this binding as its container, which the proxy uses when the stub is
        // inflated.
        this.mBannerContainer.setContainingBinding(this);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where data binding looks it
        // up from the view.
        root.setTag(R.id.dataBinding, this);
            invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DashboardViewModel viewModel = mViewModel;
        java.lang.String viewModelToolbarValue = null;
        LiveData viewModelToolbarTitleLiveData = null;
        // Example: a title update alone leaves the flags at 0x1; 0x1 & 0x7 is non-zero, so the
        // LiveData is read again and the text rewritten.
        long j0 = dirtyFlags & 0x7L;

        if (j0 != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbar.title
                        viewModelToolbarTitleLiveData = viewModel.getToolbar().getTitle();
                    }
                    // Registers the title LiveData in local slot 0, the localFieldId that
                    // onFieldChange() checks; passing null when there is no view model drops
                    // whatever slot 0 observed before.
                    updateLiveDataRegistration(0, viewModelToolbarTitleLiveData);

                if (viewModelToolbarTitleLiveData != null) {
                    viewModelToolbarValue = (java.lang.String) viewModelToolbarTitleLiveData.getValue();
                }
        }
        if (j0 != 0) {
            // Receives null when there is no view model or the title LiveData has no value yet.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelToolbarValue);
        }
        // the banner's inflated binding, if the stub was inflated
        ViewDataBinding bannerBinding = this.mBannerContainer.getBinding();
        if (bannerBinding != null) {
            // Runs the banner binding's pending work within this pass, after the title has been
            // set.
            executeBindingsOn(bannerBinding);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the title LiveData, is observed; fieldId 0 is its value-change signal,
        // which sets 0x1, and returning true asks for a rebind.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 31 is the only one this layout accepts; any other id returns false.
        if (31 == variableId) {
            setViewModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass look up the title LiveData again, since the new view
            // model may hold a different one.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }
}
