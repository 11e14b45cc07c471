package app.webview.callbacks

import android.webkit.ValueCallback
import app.logging.Logger
import com.lanrirel.guida.ui.activity.WebViewActivity

/**
 * Receives the result of the Safe Browsing initialization and logs a failure.
 */
class SafeBrowsingCallback(
    private val activity: WebViewActivity
) : ValueCallback<Boolean> {
    override fun onReceiveValue(value: Boolean) {
        // Only a false result is logged, under the activity's tag. Success produces no output.
        if (!value) {
            Logger.error(
                activity.logTag,
                "Unable to initialize Safe Browsing!"
            )
        }
    }
}
