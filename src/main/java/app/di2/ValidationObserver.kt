package app.di2

import android.graphics.drawable.Drawable
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import validation.Validator

/**
 * ValidationObserver is responsible for validating a text input field and updating its appearance
 * based on the validation result. It validates the text using the
 * provided `Validator`, and either clears the error or displays the error message accordingly.
 *
 * @param validator The [Validator] used to validate the text input.
 * @param layout The [TextInputLayout] that contains the EditText field.
 * @param editText The [EditText] field that will be validated and updated.
 * @param errorDrawable The drawable to be displayed as an error icon in the EditText field.
 */
class ValidationObserver(
    private val validator: Validator,
    private val layout: TextInputLayout,
    private val editText: EditText,
    private val errorDrawable: Drawable?,
) : (String) -> Unit {

    /**
     * Validates the input text and updates the UI based on the result.
     * If the text is valid, it clears the error and removes the error icon from the EditText.
     * If the text is invalid, it sets the error message in the layout and displays the error icon.
     *
     * @param it The current text in the EditText field.
     */
    override fun invoke(it: String) {
        // Check if the current input text is valid according to the provided validator
        if (validator.isValid(it)) {
            // Clear the error message from the layout
            layout.error = null
            // Remove the error icon from the EditText drawable
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                editText.compoundDrawablesRelative[0],
                editText.compoundDrawablesRelative[1],
                null,
                editText.compoundDrawablesRelative[3],
            )
        } else {
            // Set the error message in the layout if the text is invalid
            layout.error = validator.errorMessage as String
            // Add the error icon to the EditText's drawable
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                editText.compoundDrawablesRelative[0],
                editText.compoundDrawablesRelative[1],
                errorDrawable,
                editText.compoundDrawablesRelative[3],
            )
        }
    }
}
