/*
 * A fallback view holder for the settings list whose bind does nothing, leaving the inflated
 * layout unchanged.
 */
package settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.list2.ItemViewHolder
import app.list2.ListItem

class SettingsDefaultHolder(adapter: RecyclerView.Adapter<*>, view: View) : ItemViewHolder<Any>(adapter, view) {
    override fun bind(adapter: RecyclerView.Adapter<*>, menuItem: ListItem, position: Int) = Unit
}
