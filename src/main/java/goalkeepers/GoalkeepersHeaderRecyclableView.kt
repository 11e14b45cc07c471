/*
 * A list row model for the goalkeepers header, holding an icon, title and subtitle, with an empty
 * label and the header layout as view type.
 */
package goalkeepers

import android.graphics.drawable.Drawable
import app.list2.ListItem
import app.list2.ViewHolderFactory
import com.lanrirel.guida.R

data class GoalkeepersHeaderRecyclableView(
        val icon: Drawable,
        val title: String,
        val subtitle: String
) : ListItem {
    override fun getLabel(): String = ""
    override fun getViewType(viewHolderFactory: ViewHolderFactory): Int = R.layout.item_goalkeepers_header
}
