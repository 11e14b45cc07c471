/*
 * Lets handleBackPress consume back; on false it disables itself and re-dispatches, so the next
 * handler or the default back runs.
 */
package app.ui.base

import androidx.activity.OnBackPressedCallback

class BackPressedCallback(
    enabled: Boolean,
    private val handleBackPress: () -> Boolean,
    private val activity: BaseActivity
) : OnBackPressedCallback(enabled) {

    override fun handleOnBackPressed() {
        if (!handleBackPress()) {
            isEnabled = false
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
