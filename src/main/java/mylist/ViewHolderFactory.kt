/*
 * Picks a view holder by view type, which is a layout id. item_my_list rows get a
 * SwipeRevealViewHolder that takes the row's data binding as its callbacks. Any other type gets a
 * DefaultViewHolder, whose empty bind leaves the inflated layout exactly as inflated.
 */
package mylist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.list2.ItemViewHolder
import app.list2.ListItem
import app.list2.ViewHolderFactory as BaseViewHolderFactory
import com.lanrirel.guida.R
import app.articles.adapter.SwipeRevealViewHolder
import androidx.databinding.ViewDataBinding as i_2

class ViewHolderFactory : BaseViewHolderFactory() {

    class DefaultViewHolder(
        adapter: RecyclerView.Adapter<*>,
        view: View
    ) : ItemViewHolder<Any>(adapter, view) {
        override fun bind(adapter: RecyclerView.Adapter<*>, item: ListItem, position: Int) {
        }
    }

    override fun createViewHolder(
        adapter: RecyclerView.Adapter<*>,
        view: View,
        viewType: Int,
        binding: i_2?
    ): ItemViewHolder<Any> {

        return when (viewType) {

            R.layout.item_my_list -> SwipeRevealViewHolder(adapter,
                view,
                callbacks = binding
            ) as ItemViewHolder<Any>



            else -> DefaultViewHolder(adapter, view)
        }
    }
}
