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

/**
 * Dirty bits: 0x1 toolbar title LiveData, 0x2 viewModel, 0x4 full rebind. All three gate the title
 * text through mask 0x7.
 */
public final class ActivityDashboardBinding extends LayoutRowBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    static {
        // Indices 2 to 4 are looked up through this table. The title text view sits at index 1.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.framelayout, 3);
        sViewsWithIds.put(R.id.container_adv_banner, 4);
    }

    public ActivityDashboardBinding(y0.d_2 bindingComponent, View root) {
        this(bindingComponent, root, y0.i_2.d0(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityDashboardBinding(y0.d_2 bindingComponent, View root, Object[] bindings) {
        // The ViewStub at index 4 is wrapped in y0.k_2 before the super constructor stores it as
        // mBannerContainer.
        super(bindingComponent, root,
            (ConstraintLayout) bindings[0], new y0.k_2((ViewStub) bindings[4]), (FrameLayout) bindings[3]);
        Toolbar toolbar = (Toolbar) bindings[2];
        this.mRoot.setTag(null);
        // Relies on mBannerContainer, which super() has already set.
        this.mBannerContainer.d = this;
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
            b0();
    }
    @Override
    public final void U() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DashboardViewModel viewModel = mViewModel;
        java.lang.String viewModelToolbarValue = null;
        androidx.lifecycle.d0_2 viewModelToolbarTitleLiveData = null;
        long j0 = dirtyFlags & 0x7L;

        if (j0 != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbar.title
                        viewModelToolbarTitleLiveData = viewModel.toolbar.title;
                    }
                    // Slot 0 must stay in step with e0, which accepts only localFieldId 0 and
                    // raises 0x1.
                    n0(0, viewModelToolbarTitleLiveData);

                if (viewModelToolbarTitleLiveData != null) {
                    viewModelToolbarValue = (java.lang.String) viewModelToolbarTitleLiveData.d();
                }
        }
        if (j0 != 0) {
            // The title becomes null when there is no view model or no value.
            z0.b_2.a(this.mboundView1, viewModelToolbarValue);
        }
        // the banner's inflated binding, if the stub was inflated
        y0.i_2 bannerBinding = this.mBannerContainer.a;
        // Not gated by dirtyFlags: runs on every pass once the stub's binding exists, and does
        // nothing while a is still null.
        if (bannerBinding != null) {
            bannerBinding.W();
        }
    }
    @Override
    public final boolean Z() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void b0() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        j0();
    }
    @Override
    public final boolean e0(int localFieldId, int fieldId, Object object) {
        // Any slot but 0, or any fieldId but 0, returns false and marks nothing.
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
    public final boolean m0(int variableId, Object variable) {
        boolean variableSet = true;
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
            dirtyFlags |= 0x2L;
        }
        s(31);
        j0();
    }
}
