package doubt

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.list2.ItemAdapter
import app.list2.ItemViewHolder
import app.list2.ListItem
import app.team.items.TeamDoubtRecyclableView
import com.lanrirel.guida.R

/**
 * The row of a team doubt: a tap on either player's badge or name reaches the adapter's click
 * listener with the row position, and the listener tells the two players apart by the view id.
 */
class TeamDoubtViewHolder(
    adapter: RecyclerView.Adapter<*>,
    view: View,
    private val binding: ViewDataBinding?
) : ItemViewHolder<TeamDoubtRecyclableView>(adapter, binding?.root ?: view) {

    private val playerViews = listOf(
        R.id.iv_campioncino_a,
        R.id.tv_soccerplayer_name_a,
        R.id.iv_campioncino_b,
        R.id.tv_soccerplayer_name_b
    ).mapNotNull { containerView.findViewById<View>(it) }

    init {
        playerViews.forEach { it.setOnClickListener((adapter as ItemAdapter).itemClickListener) }
    }

    override fun bind(adapter: RecyclerView.Adapter<*>, item: ListItem, position: Int) {
        // Set on every bind, because a recycled row still carries the previous position.
        playerViews.forEach { it.setTag(R.id.tag_position, position) }
        binding?.setVariable(15, item)
        binding?.executePendingBindings()
    }
}
