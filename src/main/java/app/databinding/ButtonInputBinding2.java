/*
 * Holds the button and text input layout views of a data-bound layout for concrete subclasses,
 * which supply the root view and binding component.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonInputBinding2 extends ViewDataBinding {

    public final MaterialButton button;
    public final TextInputLayout inputLayout;

    public ButtonInputBinding2(final View root, final MaterialButton button, final TextInputLayout inputLayout, final Object bindingComponentImp) {
        // The 0 tells ViewDataBinding this binding watches no observable fields.
        super(bindingComponentImp, root, 0);
        this.button = button;
        this.inputLayout = inputLayout;
    }

}
