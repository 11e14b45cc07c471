/*
 * Base for the dashboard layout with a root ConstraintLayout, a banner stub wrapped in
 * ViewStubProxy and a FrameLayout, bound to a DashboardViewModel set through the abstract
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dashboard2.DashboardViewModel;

public abstract class LayoutRowBinding extends androidx.databinding.ViewDataBinding {
  public final ConstraintLayout mRoot;

  public final androidx.databinding.ViewStubProxy mBannerContainer;

  public final FrameLayout mFrameLayout;

  public LayoutRowBinding(Object _bindingComponent, View _root, ConstraintLayout mRoot,
      androidx.databinding.ViewStubProxy mBannerContainer, FrameLayout mFrameLayout) {
    // One observable slot, which ActivityDashboardBinding uses for the toolbar title LiveData.
    super(_bindingComponent, _root, 1);
    this.mRoot = mRoot;
    this.mBannerContainer = mBannerContainer;
    this.mFrameLayout = mFrameLayout;
  }

  public abstract void setViewModel(DashboardViewModel viewModel);

  public DashboardViewModel mViewModel;
}
