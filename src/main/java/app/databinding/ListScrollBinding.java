/*
 * Abstract holder for a list screen made of a RecyclerView with its fast scroller, an image view
 * and a container layout, plus the MatchDayViewModel that a subclass binds through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrirel.baseui.adapter.recyclerview.sticky.BaseRecyclerViewFastScroller;

import androidx.databinding.ViewDataBinding;

import ui.matchday.MatchDayViewModel;

public abstract class ListScrollBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setViewModel; this class never reads it.
     */
    public MatchDayViewModel mViewModel;

    public final BaseRecyclerViewFastScroller scroller;

    public final AppCompatImageView imageView;

    public final ConstraintLayout container;

    public final RecyclerView recyclerView;

    public ListScrollBinding(Object _bindingComponent, View _root,
            BaseRecyclerViewFastScroller scroller, AppCompatImageView imageView,
            ConstraintLayout container, RecyclerView recyclerView) {
        // Two observable local fields are reserved, so the subclass's onFieldChange handles local
        // ids 0 and 1.
        super(_bindingComponent, _root, 2);
        this.scroller = scroller;
        this.imageView = imageView;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(MatchDayViewModel viewModel);
}
