/*
 * Holds a button, an edit text and its TextInputLayout for a binding with no observable
 * registrations.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InputBindingBase extends ViewDataBinding {

    public final MaterialButton button;
    public final TextInputEditText input;
    public final TextInputLayout inputLayout;

    /**
     * Here the root view comes first and the binding component last. Both are still passed to the
     * superclass in its usual order.
     */
    public InputBindingBase(View _root, MaterialButton button, TextInputEditText input, TextInputLayout inputLayout, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.input = input;
        this.inputLayout = inputLayout;
    }
}
