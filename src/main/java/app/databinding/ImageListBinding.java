/*
 * Abstract base holding an image, a ConstraintLayout container and a RecyclerView, bound to a
 * GoalkeepersGridViewModel through the abstract setViewModel. The 2 passed to super reserves
 * observed slots 0 and 1 for a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.goalkeepersgrid.GoalkeepersGridViewModel;

public abstract class ImageListBinding extends ViewDataBinding {
    public final AppCompatImageView image;

    public final ConstraintLayout container;

    public final RecyclerView recyclerView;

    public GoalkeepersGridViewModel mViewModel;

    public ImageListBinding(Object _bindingComponent, View _root, AppCompatImageView image, ConstraintLayout container, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 2);
        this.image = image;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(GoalkeepersGridViewModel viewModel);
}
