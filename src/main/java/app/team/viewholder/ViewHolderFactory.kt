package app.team.viewholder

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.list2.ItemViewHolder
import ui.tagged.ClickableViewHolder

/**
 * Holder factory of the team lists (team rows, doubts): every row binds its item to its layout and
 * reports clicks to the adapter.
 */
class ViewHolderFactory : app.list2.ViewHolderFactory() {

    override fun createViewHolder(adapter: RecyclerView.Adapter<*>, view: View, viewType: Int, binding: ViewDataBinding?): ItemViewHolder<Any> =
        ClickableViewHolder(adapter, view, binding)
}
