package sort

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.list2.ItemViewHolder
import app.list2.ViewHolderFactory
import ui.tagged.ClickableViewHolder

/**
 * Row holders of the sort dialog, one row per visible sort order: each row is data bound and reports its clicks to the adapter.
 */
class SortItemViewFactory : ViewHolderFactory() {
    override fun createViewHolder(adapter: RecyclerView.Adapter<*>, view: View, viewType: Int, binding: ViewDataBinding?): ItemViewHolder<Any> =
            ClickableViewHolder(adapter, view, binding)
}
