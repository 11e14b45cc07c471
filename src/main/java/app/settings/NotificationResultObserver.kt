/*
 * Finishes a notification toggle started by SystemSettingsSnackbarAction. Each emitted FetchResult
 * is logged, and failures and errors are shown as a message. The click guard, adapter clicks and
 * loading view are then restored.
 */
package app.settings

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.list2.ItemAdapter
import app.logging.Logger
import app.result.FetchResult
import app.push.NotificationItem
import app.result.toMessage

class NotificationResultObserver(
    private val adapter: RecyclerView.Adapter<*>,
    private val fragment: PushSettingsFragment,
    private val currentItem: NotificationItem,
    private val systemEnabled: Boolean
) : Observer<FetchResult<*>> {

    override fun onChanged(result: FetchResult<*>) {
        val f = fragment
        val type = currentItem.type

        val msg = "handleNotification_${type}_${systemEnabled}; result $result"
        Logger.log(f.logTag, msg)

        if (result is FetchResult.Failure || result is FetchResult.Error) {
            val context = f.requireContext()
            val message = result.toMessage(f.requireContext())
            f.menuHost.showMessage(context, message)
        }

        // Runs for every result, success included, and undoes the locks that
        // SystemSettingsSnackbarAction set before observing. If no result ever arrives, clicks
        // stay disabled.
        f.clickGuard.release()
        (adapter as ItemAdapter).clickEnabled = true
        f.binding.loadingView.visibility = View.GONE
    }

}
