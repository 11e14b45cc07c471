/*
 * Gives subclasses a MaterialButton and a TextInputLayout from an inflated layout; the constructor
 * receives both views already resolved and keeps them in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ButtonInputBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final TextInputLayout inputLayout;

    public ButtonInputBinding(View view, MaterialButton button, TextInputLayout inputLayout, Object obj) {
        // The 0 reserves no observable slots, so this binding registers no fields or LiveData for
        // change callbacks.
        super(obj, view, 0);
        this.button = button;
        this.inputLayout = inputLayout;
    }
}
