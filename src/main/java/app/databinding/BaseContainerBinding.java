/*
 * Abstract binding base for a container layout. It holds a root ConstraintLayout, a FrameLayout, a
 * stub-backed header and an included toolbar binding, with a TeamsViewModel as its one declared
 * variable, whose setter the subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.teams.viewmodel.TeamsViewModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class BaseContainerBinding extends ViewDataBinding {
    public TeamsViewModel detailModel;
    public final FrameLayout frameLayout;
    public final ConstraintLayout rootLayout;
    public final ViewStubProxy headerContainer;
    public final ToolbarBinding4 placeholder;

    public abstract void setDetailModel(TeamsViewModel DetailModel);

    public BaseContainerBinding(Object bindingComponent, View root, ConstraintLayout rootLayout2, ViewStubProxy headerContainer2, FrameLayout frameLayout2, ToolbarBinding4 placeholder2) {
        // Four observable local field slots are reserved for the subclass to register.
        super(bindingComponent, root, 4);
        this.rootLayout = rootLayout2;
        this.headerContainer = headerContainer2;
        this.frameLayout = frameLayout2;
        this.placeholder = placeholder2;
    }
}
