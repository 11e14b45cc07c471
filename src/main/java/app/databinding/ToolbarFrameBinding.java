/*
 * Abstract binding base for a layout with a root constraint layout, a toolbar stub wrapped in a
 * ViewStubProxy, a content frame and an included ToolbarBinding4. setViewModel is implemented by
 * ToolbarFrameBindingImpl, which stores the model in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.goalkeepersgrid.GoalkeepersGridViewModel;

public abstract class ToolbarFrameBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Written by ToolbarFrameBindingImpl.setViewModel and read by its executeBindings.
     */
    public GoalkeepersGridViewModel mViewModel;
    public final ConstraintLayout root;
    public final androidx.databinding.ViewStubProxy toolbarBinding;
    public final FrameLayout frame;
    public final ToolbarBinding4 bannerBinding;

    public ToolbarFrameBinding(Object _bindingComponent, View _root
        , ConstraintLayout root
        , androidx.databinding.ViewStubProxy toolbarBinding
        , FrameLayout frame
        , ToolbarBinding4 bannerBinding
    ) {
        // Passes 4, matching local field ids 0 to 3, which ToolbarFrameBindingImpl.onFieldChange handles.
        super(_bindingComponent, _root, 4);
        this.root = root;
        this.toolbarBinding = toolbarBinding;
        this.frame = frame;
        this.bannerBinding = bannerBinding;
    }
    public abstract void setViewModel(GoalkeepersGridViewModel viewModel);
}
