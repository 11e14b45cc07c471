/*
 * A small dashboard menu tile holding an icon resource, a title resource and an id. Its view type
 * is its own layout resource, and equality needs all three fields to match.
 */
package dashboard

import app.list2.ListItem
import app.list2.ViewHolderFactory
import com.lanrirel.guida.R

class DashboardMenuLittleItem(
    val iconResource: Int,
    val id: Long,
    val titleResource: Int
) : ListItem {

    override fun getLabel(): String = ""

    override fun getViewType(viewHolderFactory: ViewHolderFactory): Int = R.layout.item_dashboard_menu_little

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashboardMenuLittleItem) return false

        if (id != other.id) return false
        if (iconResource != other.iconResource) return false
        if (titleResource != other.titleResource) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, folded with 31. For example, id 1, icon 2 and title 3
        // give 1 → 33 → 1026.
        var result = id.hashCode()
        result = 31 * result + iconResource
        result = 31 * result + titleResource
        return result
    }

    override fun toString(): String {
        return "DashboardMenuLittleRecyclableView(id=$id, iconResource=$iconResource, titleResource=$titleResource)"
    }

}
