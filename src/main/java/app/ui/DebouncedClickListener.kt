/*
 * Ignores clicks that arrive less than minIntervalMs after the last accepted one.
 */
package app.ui

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(
    @JvmField val minIntervalMs: Int,
    function: ActionFunction
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val action: (View) -> Unit = function as (View) -> Unit

    @JvmField
    var lastClickTime: Long = 0

    override fun onClick(v: View) {
        // With 1000 ms, clicks at 5000 and 5600 run once. A rejected click leaves lastClickTime
        // unchanged, so a click at 6000 runs.
        if (SystemClock.elapsedRealtime() - lastClickTime < minIntervalMs) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        action(v)
    }
}
