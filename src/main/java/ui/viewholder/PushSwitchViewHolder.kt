/*
 * Holds a list row with a push switch. The switch shares the adapter's click listener, and each
 * bind pushes the item into the data binding and refreshes the position tag on the switch.
 */
package ui.viewholder

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.list2.ItemAdapter
import app.list2.ItemViewHolder
import app.list2.ListItem
import com.lanrirel.guida.R
import app.push.NotificationItem

class PushSwitchViewHolder(
    adapter: RecyclerView.Adapter<*>,
    view: View,
    val binding: ViewDataBinding?
) : ItemViewHolder<Any>(adapter, binding?.root ?: view) {
    val switchView: View

    init {
        // The root is the binding's when there is one, else the raw view. !! throws if the layout
        // lacks switch_push.
        this.switchView = (binding?.root ?: view).findViewById<View>(R.id.switch_push)!!
        // The cast throws unless the adapter is an ItemAdapter.
        this.switchView.setOnClickListener((adapter as ItemAdapter).itemClickListener)
    }

    override fun bind(adapter: RecyclerView.Adapter<*>, item: ListItem, position: Int) {
        val notificationItem = item as NotificationItem?
        if (binding != null) {
            binding!!.setVariable(15, notificationItem)
        }
        // The tag is reset on every bind because a holder is reused for different positions.
        switchView.setTag(R.id.tag_position, position)
        if (binding != null) {
            // Applies the pending binding changes now rather than on the next frame.
            binding!!.executePendingBindings()
        }
    }
}
