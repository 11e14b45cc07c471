/*
 * Holds the views of a settings frame layout: a root ConstraintLayout, a frame container, an
 * included toolbar binding and a view stub. A SettingsViewModel is supplied through setFrameItem
 * in a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.settings.viewmodel.SettingsViewModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class FrameItemBinding extends ViewDataBinding {

    public SettingsViewModel item;
    public final ConstraintLayout root;
    /**
     * The stub's binding exists only after the stub is inflated.
     */
    public final ViewStubProxy includedBinding;
    public final FrameLayout container;
    public final ToolbarBinding4 toolbarBinding;

    public abstract void setFrameItem(final SettingsViewModel item);

    public FrameItemBinding(final Object bindingComponentImp, final View root, final ConstraintLayout rootContainer, final ViewStubProxy includedBinding, final FrameLayout frameLayout, final ToolbarBinding4 toolbarBinding) {
        // Four observable-field slots are reserved for the subclass.
        super(bindingComponentImp, root, 4);
        // The field named root receives the rootContainer argument, not the view passed to super.
        this.root = rootContainer;
        this.includedBinding = includedBinding;
        this.container = frameLayout;
        this.toolbarBinding = toolbarBinding;
    }

}
