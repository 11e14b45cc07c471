/*
 * Sets a click listener that runs the action at most once per second and drops taps in between.
 */
package app.ui

import android.view.View
import com.google.android.material.button.MaterialButton

object ButtonClickBinder {
    @JvmStatic
    fun bindSafeClick(button: MaterialButton, action: (View) -> Unit) {
        button.setOnClickListener(DebouncedClickListener(1000, ActionFunction(0, action)))
    }
}
