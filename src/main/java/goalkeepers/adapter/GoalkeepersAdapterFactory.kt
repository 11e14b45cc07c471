/*
 * Maps view types, which are layout resource ids, to holders for the goalkeepers list. The header
 * and crossing layouts both get a ClickableViewHolder with the data binding, and any other view
 * type gets a holder that binds nothing.
 */
package goalkeepers.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.list2.ItemViewHolder
import app.list2.ListItem
import app.list2.ViewHolderFactory
import androidx.databinding.ViewDataBinding
import com.lanrirel.guida.R
import ui.tagged.ClickableViewHolder

class GoalkeepersAdapterFactory : ViewHolderFactory() {

    override fun createViewHolder(adapter: RecyclerView.Adapter<*>, itemView: View, viewType: Int, dataBinding: ViewDataBinding?): ItemViewHolder<Any> {
        return when (viewType) {
            R.layout.item_goalkeepers_header -> ClickableViewHolder(adapter, itemView, dataBinding)
            R.layout.item_goalkeepers_crossing -> ClickableViewHolder(adapter, itemView, dataBinding)
            else -> FallbackViewHolder(adapter, itemView)
        }
    }

    /**
     * Used for any unrecognised view type; its bind does nothing, so those rows keep the inflated
     * layout as it is.
     */
    class FallbackViewHolder(adapter: RecyclerView.Adapter<*>, itemView: View) : ItemViewHolder<Any>(adapter, itemView) {
        override fun bind(adapter: RecyclerView.Adapter<*>, item: ListItem, position: Int) {

        }
    }

}
