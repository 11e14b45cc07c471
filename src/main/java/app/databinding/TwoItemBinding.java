/*
 * Abstract binding base that holds two included DrawableTextBinding panels and the constraint
 * layout around them.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class TwoItemBinding extends androidx.databinding.ViewDataBinding {

    public final DrawableTextBinding firstPanel;
    public final DrawableTextBinding secondPanel;
    public final ConstraintLayout container;

    public TwoItemBinding(Object _bindingComponent, View _root
        , DrawableTextBinding firstPanel
        , DrawableTextBinding secondPanel
        , ConstraintLayout container
    ) {
        // Reserves two local field ids for a subclass to observe.
        super(_bindingComponent, _root, 2);
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.container = container;
    }
}
