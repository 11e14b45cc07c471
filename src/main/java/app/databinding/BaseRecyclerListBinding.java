/*
 * Base for a root layout holding a RecyclerView, bound to a SettingsViewModel that a subclass sets
 * through setViewModel.
 */
package app.databinding;

import android.view.View;

import app.settings.viewmodel.SettingsViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRecyclerListBinding extends ViewDataBinding {

    public SettingsViewModel mViewModel;
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    public final androidx.recyclerview.widget.RecyclerView mRecycler;

    public abstract void setViewModel(SettingsViewModel ViewModel);

    public BaseRecyclerListBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout mRoot, androidx.recyclerview.widget.RecyclerView mRecycler) {
        // One observable slot, for a LiveData read from the view model.
        super(_bindingComponent, _root, 1);
        this.mRoot = mRoot;
        this.mRecycler = mRecycler;
    }
}
