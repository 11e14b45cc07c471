/*
 * Base binding for a screen scaffold. It holds a root ConstraintLayout, a lazily inflated pager
 * stub, a frame container and an included toolbar binding, and is backed by a MyListsViewModel set
 * through the abstract setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import mylists.viewmodel.MyListsViewModel;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class ScaffoldBinding extends ViewDataBinding {
    public MyListsViewModel mModel;
    public final ConstraintLayout rootLayout;
    /**
     * A ViewStubProxy, so the pager view exists only after the stub has been inflated.
     */
    public final ViewStubProxy pagerView;
    public final FrameLayout frameContainer;
    public final ToolbarBinding4 contentBinding;

    public ScaffoldBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ViewStubProxy pagerView, FrameLayout frameContainer, ToolbarBinding4 contentBinding) {
        super(_bindingComponent, _root, 4);
        this.rootLayout = rootLayout;
        this.pagerView = pagerView;
        this.frameContainer = frameContainer;
        this.contentBinding = contentBinding;
    }

    public abstract void setModel(MyListsViewModel model);
}
