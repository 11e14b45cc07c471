/*
 * Abstract binding for a recycler under a toolbar, driven by a kickers view model given through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.TeamKickersViewModel;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {

    public TeamKickersViewModel mViewModel;

    public final RecyclerView recycler;
    public final Toolbar toolbar;

    public RecyclerToolbarBinding ( Object _bindingComponent, View _root, RecyclerView recycler, Toolbar toolbar ) {

        // Four local-field slots, so subclasses may register observables at indices 0 to 3.
        super(_bindingComponent, _root, 4);
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel ( TeamKickersViewModel viewModel );
}
