/*
 * Abstract base that holds the banner layout's views (root, toolbar stub proxy, frame and banner
 * include) and the current YourAuctionViewModel; subclasses such as ContentBinding decide how the
 * model is applied to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrirel.guida.ui.features.yourauction.viewmodel.YourAuctionViewModel;

import androidx.databinding.ViewStubProxy;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBannerBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and returned by getViewModel.
     */
    public YourAuctionViewModel mViewModel;

    public final ConstraintLayout rootLayout;

    public final ViewStubProxy toolbarInclude;

    public final FrameLayout frameLayout;

    public final ToolbarBinding4 bannerInclude;

    public DetailBannerBinding(Object _bindingComponent, View _root,
            ConstraintLayout rootLayout, ViewStubProxy toolbarInclude, FrameLayout frameLayout,
            ToolbarBinding4 bannerInclude) {
        // 4 is the number of observable local fields, matching the ids 0 to 3 handled in
        // ContentBinding.onFieldChange.
        super(_bindingComponent, _root, 4);
        this.rootLayout = rootLayout;
        this.toolbarInclude = toolbarInclude;
        this.frameLayout = frameLayout;
        this.bannerInclude = bannerInclude;
    }

    public abstract void setViewModel(YourAuctionViewModel viewModel);

    public YourAuctionViewModel getViewModel() {
        return mViewModel;
    }
}
