/*
 * A list row that holds an id and a title string. Its view type is its own row layout resource,
 * and its label is always empty. Rows are equal when both the id and the title text match.
 */
package dashboard

import app.list2.ListItem
import app.list2.ViewHolderFactory
import com.lanrirel.guida.R

class DashboardFgListSkillItem(
    val id: Long,
    val title: String
) : ListItem {

    override fun getLabel(): String = ""

    override fun getViewType(viewHolderFactory: ViewHolderFactory): Int = R.layout.item_dashboard_fg_list_skill

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashboardFgListSkillItem) return false
        if (this.id != other.id) return false
        if (this.title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // String.hashCode depends on content, so two items with equal titles hash alike, matching
        // equals.
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "DashboardFGListSkillRecyclableView(id=$id, title=${title})"
    }

}
