package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.matchday.MatchDayViewModel;

/**
 * Base for a screen bound to a MatchDayViewModel. It holds the mLayoutToolbar stub and the
 * ToolbarBinding4 mToolbar. Subclasses implement setModel.
 */
public abstract class HomeBindingBase extends y0.i_2 {

    public final FrameLayout frameLayout;
    public final ConstraintLayout rootLayout;
    public MatchDayViewModel mModel;

    public final ToolbarBinding4 mToolbar;
    public final y0.k_2 mLayoutToolbar;

    public HomeBindingBase(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
            y0.k_2 mLayoutToolbar, FrameLayout frameLayout, ToolbarBinding4 mToolbar) {
        super(_bindingComponent, _root, 4);
        this.rootLayout = rootLayout;
        this.mLayoutToolbar = mLayoutToolbar;
        this.frameLayout = frameLayout;
        this.mToolbar = mToolbar;
    }

    public abstract void setModel(MatchDayViewModel model);
}
