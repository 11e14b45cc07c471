package binders

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.list2.ItemViewHolder
import app.list2.ListItem
import app.list2.ViewHolderFactory
import com.lanrirel.guida.R
import ui.tagged.ClickableViewHolder
import ui.tagged.ItemClickListener
import app.list2.ItemAdapter

/**
 * View holders of the player list: the header and the player rows are bound through their data
 * binding; any other layout binds nothing.
 */
class ItemBinder : ViewHolderFactory() {

    override fun createViewHolder(
        adapter: RecyclerView.Adapter<*>,
        view: View,
        viewType: Int,
        binding: ViewDataBinding?
    ): ItemViewHolder<Any> = when (viewType) {
        R.layout.item_melrivex_header -> ClickableViewHolder(adapter, view, binding)
        // The row's card and its swipe buttons each reach the list's onItemClick under their own id.
        R.layout.item_soccerplayer -> ClickableViewHolder<Any>(adapter, view, binding).also { holder ->
            listOf(R.id.item_top, R.id.btn_delete, R.id.btn_list, R.id.btn_note, R.id.btn_star).forEach {
                holder.itemView.findViewById<View>(it)?.setOnClickListener(ItemClickListener((adapter as ItemAdapter).clickHandler, holder))
            }
        }
        else -> EmptyViewHolder(adapter, view)
    }

    private class EmptyViewHolder(adapter: RecyclerView.Adapter<*>, view: View) :
        ItemViewHolder<Any>(adapter, view) {
        override fun bind(adapter: RecyclerView.Adapter<*>, item: ListItem, position: Int) {}
    }
}
