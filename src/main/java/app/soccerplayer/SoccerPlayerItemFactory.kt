/*
 * Creates row view holders for the detail screen's adapter, treating the view type as a layout
 * resource id. The bonus-malus chart and skill layouts both get a ClickableViewHolder that keeps
 * the data binding. Any other layout gets a holder whose bind does nothing, so such rows show
 * their inflated view unchanged.
 */
package app.soccerplayer

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.list2.ItemViewHolder
import app.list2.ListItem
import app.list2.ViewHolderFactory
import com.lanrirel.guida.R
import ui.tagged.ClickableViewHolder

class SoccerPlayerItemFactory  : ViewHolderFactory() {

    override fun createViewHolder(
        adapter: RecyclerView.Adapter<*>,
        view: View,
        viewType: Int,
        viewDataBinding: ViewDataBinding?
    ): ItemViewHolder<Any> {
        // The two known layouts share the same holder type, so they differ only in the binding
        // they carry.
        return when (viewType) {
            R.layout.item_bonusmalus_chart -> {
                ClickableViewHolder<Any>(adapter = adapter,
                    view = view,
                    binding = viewDataBinding
                )
            }
            R.layout.item_soccerplayer_skill -> {
                ClickableViewHolder<Any>(adapter = adapter,
                    view = view,
                    binding = viewDataBinding
                )
            }
            else -> {
                FallbackViewHolder(adapter = adapter,
                    view = view
                )
            }
        }
    }

    /**
     * The data binding is ignored here, which makes this holder safe to return for any layout the
     * factory does not list.
     */
    class FallbackViewHolder(adapter: RecyclerView.Adapter<*>, view: View) :
        ItemViewHolder<Any>(adapter, view) {
        override fun bind(adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>, item: ListItem,
                          position: kotlin.Int) {
            // nothing to bind
        }
    }
}
