/*
 * Binds each ListItem into the row's data binding and makes the row clickable when the adapter is
 * an ItemAdapter. The row view is the binding's root when a binding is given, else the passed
 * view. Without a binding, bind only records the position.
 */
package ui.tagged

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.list2.EmptyItemAdapter
import app.list2.ItemAdapter
import app.list2.ItemViewHolder
import app.list2.ListItem
import com.lanrirel.guida.R

class ClickableViewHolder<T>(
    adapter: RecyclerView.Adapter<*>,
    view: View,
    binding: ViewDataBinding?
) : ItemViewHolder<T>(adapter, binding?.root ?: view) {

    private val binding = binding

    init {
        // Only an ItemAdapter supplies a handler; any other adapter, or a null clickHandler,
        // leaves the row without a click listener.
        val listener = when (adapter) {
            is ItemAdapter -> adapter.clickHandler
            is EmptyItemAdapter -> null
            else -> null
        }

        listener?.let {
            this.itemView.setOnClickListener(
                ItemClickListener(listener, this)
            )
        }
    }

    override fun bind(adapter: RecyclerView.Adapter<*>, bindableObject: ListItem, position: Int) {
        // The row's position is stored under tag_position on every bind.
        itemView.setTag(R.id.tag_position, position)
        // executePendingBindings applies the new item at once rather than on the next frame.
        binding?.setVariable(15, bindableObject)
        binding?.executePendingBindings()
    }
}
