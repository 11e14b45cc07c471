package app.di2

import android.text.Editable
import android.text.TextWatcher

/**
 * A custom [TextWatcher] that listens to changes in an [EditText] and triggers a listener function
 * whenever the text is changed. This is useful for validating input in real-time as the user types.
 *
 * @param listener A function that is called after the text in the [EditText] is modified.
 * It takes the updated text as an argument.
 */
class ValidatingTextWatcher(
    private val listener: (String) -> Unit,
) : TextWatcher {

    /**
     * This method is called before the text in the [EditText] is modified.
     * It is not used in this implementation.
     *
     * @param s The current text in the EditText before the change.
     * @param start The start position of the text that will be changed.
     * @param count The number of characters that will be replaced.
     * @param after The number of characters that will be added.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No action is taken before the text is modified
    }

    /**
     * This method is called while the text in the [EditText] is modified.
     * It is not used in this implementation.
     *
     * @param s The current text in the EditText.
     * @param start The start position of the changed text.
     * @param before The number of characters that were replaced.
     * @param count The number of characters that were added.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No action is taken while the text is being modified
    }

    /**
     * This method is called after the text in the [EditText] has been modified.
     * It calls the provided [listener] with the updated text.
     *
     * @param s The updated text in the EditText.
     */
    override fun afterTextChanged(s: Editable?) {
        // Convert the modified text to a string and pass it to the listener
        listener(s.toString())
    }
}
