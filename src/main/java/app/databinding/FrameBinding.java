/*
 * Abstract holder for a layout made of a root ConstraintLayout, a stub proxy for an included
 * layout and a FrameLayout; subclasses apply a NewsViewModel through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.articles2.NewsViewModel;

import androidx.databinding.ViewStubProxy;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final ViewStubProxy includeLayout;

    public final FrameLayout frameLayout;

    public FrameBinding(Object _bindingComponent, View _root,
            ConstraintLayout rootLayout, ViewStubProxy includeLayout,
            FrameLayout frameLayout) {
        // Declares zero observable local fields, so nothing is reported through onFieldChange.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.includeLayout = includeLayout;
        this.frameLayout = frameLayout;
    }

    public abstract void setViewModel(NewsViewModel viewModel);
}
