package app.melrivex.factories

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.list2.ItemViewHolder
import app.list2.ViewHolderFactory
import ui.tagged.ClickableViewHolder

/**
 * Row holders of the lists of the select-lists dialog, one checkable row per list: each row is data bound and reports its clicks to the adapter.
 */
class SelectListsItemFactory : ViewHolderFactory() {
    override fun createViewHolder(adapter: RecyclerView.Adapter<*>, view: View, viewType: Int, binding: ViewDataBinding?): ItemViewHolder<Any> =
            ClickableViewHolder(adapter, view, binding)
}
