/*
 * Picks the view holder for each auction list row from its view type, which is a layout id. The
 * menu layout gets a ClickableViewHolder with its binding; any other type gets
 * YourAuctionDefaultHolder, which ignores the binding.
 */
package auction

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.list2.ItemViewHolder
import app.list2.ViewHolderFactory
import com.lanrirel.guida.R
import ui.tagged.ClickableViewHolder
import androidx.databinding.ViewDataBinding

class YourAuctionViewHolderFactory : ViewHolderFactory() {
    override fun createViewHolder(adapter: RecyclerView.Adapter<*>, view: View, viewType: Int, binding: ViewDataBinding?): ItemViewHolder<Any> =
            when (viewType) {
                R.layout.item_yourauction_menu -> ClickableViewHolder(adapter, view, binding)
                else -> YourAuctionDefaultHolder(adapter, view)
            }
}
