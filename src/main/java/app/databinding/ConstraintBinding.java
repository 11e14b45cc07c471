/*
 * Holds the root ConstraintLayout of a data-bound layout for concrete subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {

    public final ConstraintLayout root;

    public ConstraintBinding(Object bindingComponentImpl, View view, ConstraintLayout constraintLayout) {
        // The 0 means no observable fields are tracked.
        super(bindingComponentImpl, view, 0);
        this.root = constraintLayout;
    }

}
