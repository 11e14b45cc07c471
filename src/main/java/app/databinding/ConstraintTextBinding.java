/*
 * Abstract base holding a ConstraintLayout and a text view; the 0 passed to super means it
 * observes nothing, and the static block fixes layoutId at 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {
    public static final int layoutId;

    public final ConstraintLayout constraintLayout;

    public final AppCompatTextView textView;

    static {
        layoutId = 0;
    }

    public ConstraintTextBinding(Object _bindingComponent, View _root, ConstraintLayout constraintLayout, AppCompatTextView textView) {
        super(_bindingComponent, _root, 0);
        this.constraintLayout = constraintLayout;
        this.textView = textView;
    }
}
