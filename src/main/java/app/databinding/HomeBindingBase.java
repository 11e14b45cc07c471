/*
 * Holds the views of a layout with a root ConstraintLayout, a frame, a ToolbarBinding4 child and a
 * ViewStubProxy. It also has a MatchDayViewModel slot that subclasses fill through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.matchday.MatchDayViewModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class HomeBindingBase extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final ConstraintLayout rootLayout;
    public MatchDayViewModel mModel;

    public final ToolbarBinding4 mToolbar;
    public final ViewStubProxy mLayoutToolbar;

    public HomeBindingBase(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
            ViewStubProxy mLayoutToolbar, FrameLayout frameLayout, ToolbarBinding4 mToolbar) {
        // Reserves four local slots for observable registrations made by subclasses.
        super(_bindingComponent, _root, 4);
        this.rootLayout = rootLayout;
        this.mLayoutToolbar = mLayoutToolbar;
        this.frameLayout = frameLayout;
        this.mToolbar = mToolbar;
    }

    public abstract void setModel(MatchDayViewModel model);
}
