/*
 * Maps a RecyclerView view type, here a layout resource id, to the view holder that binds it. The
 * two news layouts and the bold header layout each get a ClickableViewHolder.
 */
package app.article.adapter

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.lanrirel.guida.R

import app.list2.ItemViewHolder
import app.list2.ListItem
import app.list2.ViewHolderFactory
import ui.tagged.ClickableViewHolder

class ArticleViewHolderFactory : ViewHolderFactory() {
    override fun createViewHolder(
        adapter: RecyclerView.Adapter<*>,
        view: View,
        viewType: Int,
        binding: ViewDataBinding?
    ): ItemViewHolder<Any> {
        return when (viewType) {
            R.layout.item_news_list,
            R.layout.item_news_big -> {
                ClickableViewHolder(adapter, view, binding)
            }
            R.layout.item_header_bold_18 -> {
                ClickableViewHolder(adapter, view, binding)
            }
            else -> DefaultViewHolder(adapter, view)
        }
    }

    /**
     * Used for any other layout. Its bind does nothing, so the view shows only what its layout
     * defines.
     */
    class DefaultViewHolder(adapter: RecyclerView.Adapter<*>, view: View) :
        ItemViewHolder<Any>(adapter, view) {
        override fun bind(adapter: RecyclerView.Adapter<*>, item: ListItem, position: Int) = Unit
    }
}
