/*
 * Maps a layout resource, used as the view type, to the view holder that binds it. The five team
 * layouts get a ClickableViewHolder, the doubt layout gets a TeamDoubtViewHolder, and any other
 * type gets a holder that binds nothing.
 */
package viewholder

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lanrirel.guida.R
import doubt.TeamDoubtViewHolder
import app.list2.ItemViewHolder
import app.list2.ListItem
import app.list2.ViewHolderFactory
import ui.tagged.ClickableViewHolder

class TeamViewHolderFactory : ViewHolderFactory() {

    override fun createViewHolder(
        adapter: RecyclerView.Adapter<*>,
        parent: View,
        viewType: Int,
        binding: ViewDataBinding?
    ): ItemViewHolder<Any> {
        // An unlisted view type falls back to DefaultViewHolder instead of throwing; the result is
        // cast so that every branch returns ItemViewHolder<Any>.
        return when (viewType) {
            R.layout.item_team, R.layout.item_team_home_menu, R.layout.item_team_shooter, R.layout.item_header_bold_18,
            R.layout.item_infographic_team -> ClickableViewHolder<Any>(
                adapter,
                parent,
                binding
            )
            R.layout.item_team_doubt -> TeamDoubtViewHolder(adapter, parent, binding)
            else -> DefaultViewHolder(adapter, parent)
        } as ItemViewHolder<Any>
    }

    /**
     * This holder receives only the view, with no binding.
     */
    private class DefaultViewHolder(adapter: RecyclerView.Adapter<*>, view: View) :
        ItemViewHolder<Any>(adapter, view) {
        /**
         * Binding does nothing, so these rows keep whatever their inflated layout shows.
         */
        override fun bind(adapter: RecyclerView.Adapter<*>, itemView: ListItem, position: Int) {}
    }
}
