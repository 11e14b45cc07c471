/*
 * Abstract base for a RecyclerView with an included toolbar binding, bound to a
 * SoccerPlayerUpdatedViewModel; ListToolbarBinding implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.updates.SoccerPlayerUpdatedViewModel;

/**
 * Base for a list-with-toolbar layout. The 5 passed to super reserves slots 0 to 4, matching the
 * cases in ListToolbarBinding.onFieldChange.
 */
public abstract class RecyclerToolbarBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final ToolbarBinding4 toolbar;

    public SoccerPlayerUpdatedViewModel mViewModel;

    public RecyclerToolbarBinding2(Object _bindingComponent, View _root, RecyclerView recyclerView, ToolbarBinding4 toolbar) {
        super(_bindingComponent, _root, 5);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SoccerPlayerUpdatedViewModel viewModel);

    /**
     * Returns the stored view model, which is null until a setViewModel implementation stores one,
     * as ListToolbarBinding's does.
     */
    public SoccerPlayerUpdatedViewModel getViewModel() {
        return mViewModel;
    }
}
