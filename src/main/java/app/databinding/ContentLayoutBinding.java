/*
 * Declares the abstract binding for a layout whose root ConstraintLayout holds a frame container,
 * a ViewStub-backed include and an included ToolbarBinding4, together with an InfographicViewModel
 * variable that each concrete subclass binds through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import infographic2.InfographicViewModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class ContentLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameContainer;
    public final ViewStubProxy includedBinding;
    public final ToolbarBinding4 progressBinding;
    public InfographicViewModel viewModel;

    public ContentLayoutBinding(Object obj, View view, ConstraintLayout constraintLayout, ViewStubProxy listingToolbarBinding, FrameLayout frameLayout, ToolbarBinding4 progressIncludeBinding) {
        // The 4 is the number of local observables the base class tracks for this binding, passed
        // to ViewDataBinding as its local field count.
        super(obj, view, 4);
        this.rootLayout = constraintLayout;
        this.includedBinding = listingToolbarBinding;
        this.frameContainer = frameLayout;
        this.progressBinding = progressIncludeBinding;
    }

    public abstract void setViewModel(InfographicViewModel infographicViewModel);
}
