/*
 * A list row that holds a title string resource and an id. It returns its own row layout resource
 * as its view type, whatever factory is passed. Two rows are equal only when both the id and the
 * title resource match.
 */
package dashboard

import app.list2.ListItem
import app.list2.ViewHolderFactory
import com.lanrirel.guida.R

class DashboardFgListItem(
    val titleResourceId: Int,
    val id: Long
) : ListItem {

    override fun getLabel(): String = ""

    override fun getViewType(viewHolderFactory: ViewHolderFactory): Int = R.layout.item_dashboard_fg_list


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashboardFgListItem) return false

        if (id != other.id) return false
        if (titleResourceId != other.titleResourceId) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is built from the same two fields that equals compares. For example, id 2 and
        // title resource 5 give 31*2+5 = 67.
        var result = id.hashCode()
        result = 31 * result + titleResourceId
        return result
    }

    override fun toString(): String {
        return "DashboardFGListRecyclableView(id=$id, titleResourceId=$titleResourceId)"
    }


}
