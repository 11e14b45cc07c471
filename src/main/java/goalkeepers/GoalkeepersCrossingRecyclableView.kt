/*
 * A list row model that pairs two teams, each with an id, a logo string and two goalkeeper names,
 * plus a crossing text and a label drawable. It reports an empty label and the goalkeepers
 * crossing layout as its view type.
 */
package goalkeepers

import android.graphics.drawable.Drawable
import app.list2.ListItem
import app.list2.ViewHolderFactory
import com.lanrirel.guida.R

data class GoalkeepersCrossingRecyclableView(
        val position: Int,
        val idTeamA: Long,
        val logoA: String,
        val idTeamB: Long,
        val logoB: String,
        val firstGoalkeeperTeamA: String,
        val secondGoalkeeperTeamA: String,
        val firstGoalkeeperTeamB: String,
        val secondGoalkeeperTeamB: String,
        val crossing: String,
        val labelColorResouce: Drawable
) : ListItem {
    override fun getLabel(): String = ""
    override fun getViewType(viewHolderFactory: ViewHolderFactory): Int = R.layout.item_goalkeepers_crossing
}
