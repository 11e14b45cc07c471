/*
 * A medium dashboard menu tile with an id plus icon, title and subtitle resources. It reports its
 * own layout as its view type. Two tiles are equal only when all four fields match, and the hash
 * combines those same four fields.
 */
package dashboard

import app.list2.ListItem
import app.list2.ViewHolderFactory
import com.lanrirel.guida.R

class DashboardMenuMediumItem(
    val id: Long,
    val iconResource: Int,
    val titleResource: Int,
    val subtitleResource: Int
) : ListItem {

    override fun getLabel(): String = ""

    override fun getViewType(viewHolderFactory: ViewHolderFactory): Int = R.layout.item_dashboard_menu_medium

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashboardMenuMediumItem) return false

        if (id != other.id) return false
        if (iconResource != other.iconResource) return false
        if (titleResource != other.titleResource) return false
        if (subtitleResource != other.subtitleResource) return false

        return true
    }

    override fun hashCode(): Int {
        // Order matters: id, icon, title, subtitle, each step being 31*result + field. For
        // example, id 1, icon 0, title 0 and subtitle 1 give 1 → 31 → 961 → 29792.
        var result = id.hashCode()
        result = 31 * result + iconResource
        result = 31 * result + titleResource
        result = 31 * result + subtitleResource
        return result
    }

    override fun toString(): String {
        return "DashboardMenuMediumRecyclableView(id=$id, iconResource=$iconResource, titleResource=$titleResource, subtitleResource=$subtitleResource)"
    }

}
