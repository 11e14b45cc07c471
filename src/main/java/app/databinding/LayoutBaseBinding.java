/*
 * Base binding for a layout whose constraint-layout root is handed in by the subclass and kept in
 * mRoot; it observes no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBaseBinding extends ViewDataBinding {

    public final ConstraintLayout mRoot;

    public LayoutBaseBinding ( Object _bindingComponent, View _root, ConstraintLayout root ) {

        super(_bindingComponent, _root, 0);
        this.mRoot = root;
    }
}
