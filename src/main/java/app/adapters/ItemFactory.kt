package app.adapters

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.list2.ItemViewHolder
import app.list2.ViewHolderFactory
import ui.tagged.ClickableViewHolder

/**
 * The updated-players list: every row (section title, added, updated, deleted player) is bound
 * through its data binding and reports its clicks; the dialog decides which clicks open something.
 */
class ItemFactory : ViewHolderFactory() {

    override fun createViewHolder(
        adapter: RecyclerView.Adapter<*>,
        view: View,
        viewType: Int,
        binding: ViewDataBinding?
    ): ItemViewHolder<Any> = ClickableViewHolder(adapter, view, binding)
}
