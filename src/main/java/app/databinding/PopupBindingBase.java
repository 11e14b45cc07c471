/*
 * Holds the close icon, the root ConstraintLayout and an included ProductItemBinding for
 * PopupBinding, which stores its AllUpdatesViewModel in mModel through setModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.updates.AllUpdatesViewModel;

public abstract class PopupBindingBase extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView ivClose;
    public final ConstraintLayout rootLayout;
    public AllUpdatesViewModel mModel;

    public final ProductItemBinding mToolbar;

    public PopupBindingBase(Object _bindingComponent, View _root, ProductItemBinding mToolbar, ConstraintLayout rootLayout,
            AppCompatImageView ivClose) {
        // Reserves one local slot, which is the only local id that PopupBinding.onFieldChange
        // handles.
        super(_bindingComponent, _root, 1);
        this.mToolbar = mToolbar;
        this.ivClose = ivClose;
        this.rootLayout = rootLayout;
    }

    public abstract void setModel(AllUpdatesViewModel model);

    public AllUpdatesViewModel getModel() {
        // Returns whatever setModel last stored, or null before any call.
        return mModel;
    }
}
