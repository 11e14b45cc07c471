/*
 * Base holder whose bind receives the adapter, the ListItem and its position from
 * ItemAdapter.onBindViewHolder.
 */
package app.list2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewHolder<T>(adapter: RecyclerView.Adapter<*>, val containerView: View) :
		RecyclerView.ViewHolder(containerView) {

	abstract fun bind(adapter: RecyclerView.Adapter<*>, item: ListItem, position: Int)
}
