/*
 * Base for a list layout with a button, an icon and a RecyclerView, bound to a
 * MelriVexFilterViewModel that a subclass sets through setViewModel.
 */
package app.databinding;

import android.view.View;

import app.melrivex.dialog.MelriVexFilterViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class BaseListBinding extends ViewDataBinding {

    public MelriVexFilterViewModel mViewModel;
    public final com.google.android.material.button.MaterialButton mButton;
    public final androidx.appcompat.widget.AppCompatImageView mIcon;
    public final androidx.recyclerview.widget.RecyclerView mRecycler;

    public abstract void setViewModel(MelriVexFilterViewModel ViewModel);

    public BaseListBinding(Object _bindingComponent, View _root, com.google.android.material.button.MaterialButton mButton, androidx.appcompat.widget.AppCompatImageView mIcon, androidx.recyclerview.widget.RecyclerView mRecycler) {
        // Reserves one observable slot, for a single LiveData a subclass may register.
        super(_bindingComponent, _root, 1);
        this.mButton = mButton;
        this.mIcon = mIcon;
        this.mRecycler = mRecycler;
    }
}
