package calendar

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.list2.ItemViewHolder
import app.list2.ViewHolderFactory
import ui.tagged.ClickableViewHolder

/**
 * Builds the holders of the match days list: match rows and match day headers alike bind their
 * item to the row's layout.
 */
class MatchDaysHelper : ViewHolderFactory() {

    override fun createViewHolder(adapter: RecyclerView.Adapter<*>, view: View, viewType: Int, binding: ViewDataBinding?): ItemViewHolder<Any> =
        ClickableViewHolder(adapter, view, binding)
}
