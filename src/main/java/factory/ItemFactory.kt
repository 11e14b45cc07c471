package factory

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.list2.ItemViewHolder
import app.list2.ViewHolderFactory
import ui.tagged.ClickableViewHolder

/**
 * Every view type gets a clickable, data-bound holder: the item is bound into its layout and a
 * click reaches the adapter's click handler.
 */
class ItemFactory : ViewHolderFactory() {
    override fun createViewHolder(adapter: RecyclerView.Adapter<*>, view: View, viewType: Int, binding: ViewDataBinding?): ItemViewHolder<Any> =
            ClickableViewHolder(adapter, view, binding)
}
