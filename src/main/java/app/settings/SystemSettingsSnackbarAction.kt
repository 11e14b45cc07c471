/*
 * Callable action for a notification row. When the system-level warning flag is set and the item
 * is disabled, it only shows a snackbar and releases the click guard. Otherwise it shows the
 * loading view, blocks adapter clicks and observes the view model's handleNotification result with
 * a NotificationResultObserver, which later undoes both.
 */
package app.settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.list2.ItemAdapter
import app.push.NotificationItem
import com.google.android.material.snackbar.Snackbar
import com.lanrirel.guida.R

class SystemSettingsSnackbarAction(
    private val adapter: RecyclerView.Adapter<*>,
    private val fragment: PushSettingsFragment,
    private val currentItem: NotificationItem,
    private val showSystemWarning: Boolean
) : () -> Unit {

    override fun invoke() {
        val enabled = showSystemWarning
        val item = currentItem
        if (enabled && !item.enabled) {
            val view = fragment.binding.contentView
            val text = fragment.getString(R.string.settings_push_disabled_system_level)
            Snackbar.make(view, text, Snackbar.LENGTH_LONG).show()
            // This early path never reaches the observer, so the guard must be released here.
            fragment.clickGuard.release()
            return
        }

        val itemAdapter = adapter as ItemAdapter
        fragment.binding.loadingView.visibility = View.VISIBLE
        itemAdapter.clickEnabled = false

        val obs = fragment.pushSettingsViewModel.handleNotification(item.type, enabled)
        obs.observe(fragment.viewLifecycleOwner, NotificationResultObserver(adapter, fragment, item, enabled))
    }

}
