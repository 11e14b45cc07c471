/*
 * RecyclerView adapter with no item list or factory; onCreateViewHolder inflates the layout whose
 * resource id is the view type, as ItemAdapter does, and onBindViewHolder casts the holder to
 * ItemViewHolder.
 */
package app.list2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class EmptyItemAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	override fun getItemCount(): Int {
		TODO()
	}

	override fun getItemViewType(position: Int): Int {
		TODO()
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		inflater.inflate(viewType, parent, false)

		TODO()
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		holder as ItemViewHolder<*>

		TODO()
	}

}
