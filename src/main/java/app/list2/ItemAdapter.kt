/*
 * RecyclerView adapter for ListItem rows in which each item's view type is a layout resource id
 * obtained through the ViewHolderFactory. onCreateViewHolder inflates that id, with data binding
 * when useBinding is set, and the factory wraps the view in an ItemViewHolder. ItemFilter searches
 * allItems and writes its result through setItems into items, the displayed list. Click handlers
 * find rows by the position tag set in onBindViewHolder and forward to the weakly held
 * ItemClickListener.
 */
package app.list2

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lanrirel.guida.R
import java.lang.ref.WeakReference
import app.logging.Logger

open class ItemAdapter(
	val tag: String,
	private val factory: ViewHolderFactory,
	val useBinding: Boolean = true,
	val logEnabled: Boolean = false,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

	internal var items: List<ListItem> = ArrayList()
	/**
	 * Unfiltered list searched by ItemFilter; setItems does not change it.
	 */
	var allItems: List<ListItem> = ArrayList()

	var clickEnabled: Boolean = true

	val clickHandler: Function2<Any?, Any?, Unit> = ClickOrLoadHandler(0, this)

	private val itemClickListenerInstance by lazy(ProviderA(0, this))
	private val itemLongClickListener by lazy(ProviderB(0, this))
	private val itemFilter by lazy(FilterProvider(this))
	var listenerRef: WeakReference<ItemClickListener>? = null
	/**
	 * elapsedRealtime in ms until which clicks are ignored; 0 never blocks.
	 */
	var lastChangeTime = 0L

	override fun getItemCount() = items.size

	override fun getFilter() = itemFilter as Filter

	override fun getItemViewType(position: Int): Int {
		val type = getItem(position)?.let { it.getViewType(factory) } ?: 0
		// A missing item or unresolved type yields 0, which is logged and still returned.
		if (type == 0) {
			Logger.error(tag, "ViewType is 0 for item in position $position!!!")
		}
		return type
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		if (logEnabled) Logger.debug(tag,"onCreateViewHolder")

		val inflater = LayoutInflater.from(parent.context)

		val itemView: View
		val binding: ViewDataBinding?
		val viewHolder: ItemViewHolder<Any>

		if (useBinding) {
			binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
			itemView = binding.root

			// The long-click toast of the row is attached only when logging is on.
			if (logEnabled) itemView.setOnLongClickListener(itemLongClickListener as View.OnLongClickListener)

			viewHolder = factory.createViewHolder(this, itemView, viewType, binding)
		} else {
			itemView = inflater.inflate(viewType, parent, false)

			if (logEnabled) itemView.setOnLongClickListener(itemLongClickListener as View.OnLongClickListener)

			viewHolder = factory.createViewHolder(this, itemView, viewType, null)
		}

		return viewHolder
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		holder as ItemViewHolder<*>

		if (logEnabled) Logger.debug(tag,"onBindViewHolder position $position")

		val item = getItem(position) ?: return
		// The click and long-click handlers read this tag to find the row.
		holder.itemView.setTag(R.id.tag_position, position)
		holder.bind(this, item, position)
	}

	fun getItem(position: Int): ListItem? {
		return if (position >= 0 && position < items.size) items[position] else null
	}

	val itemClickListener get() = itemClickListenerInstance as View.OnClickListener

	fun setItems(_items: List<ListItem>) {
		// Setto il cooldown solo se sono già stati impostati degli items
		if (!items.isNullOrEmpty()) lastChangeTime = SystemClock.elapsedRealtime() + 500L
		items = _items
		notifyDataSetChanged()
	}

	fun setItemClickListener(clickListener: ItemClickListener) {
		listenerRef?.clear()
		// Held weakly so the adapter alone does not keep the listener reachable.
		listenerRef = WeakReference(clickListener)
	}
}
