/*
 * A large dashboard menu tile made of an id and four resource ints: animation, title, subtitle and
 * background colour. Its view type is its own layout resource. Two tiles are equal only when all
 * five fields match.
 */
package dashboard

import app.list2.ListItem
import app.list2.ViewHolderFactory
import com.lanrirel.guida.R

class DashboardMenuBigItem(
    val lottieResource: Int,
    val titleResource: Int,
    val subtitleResource: Int,
    val backgroundColorResource: Int,
    val id: Long
) : ListItem {

    override fun getLabel(): String = ""

    override fun getViewType(viewHolderFactory: ViewHolderFactory): Int = R.layout.item_dashboard_menu_big

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashboardMenuBigItem) return false
        if (id != other.id) return false
        if (lottieResource != other.lottieResource) return false
        if (titleResource != other.titleResource) return false
        if (subtitleResource != other.subtitleResource) return false
        if (backgroundColorResource != other.backgroundColorResource) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in with a factor of 31, in the order id, animation, title, subtitle,
        // background. For example, id 1 and animation 2 with the rest 0 give 1 → 33 → 1023 → 31713
        // → 983103. With real resource ids the Int multiplication overflows and wraps silently,
        // which still gives a consistent hash.
        var result = id.hashCode()
        result = 31 * result + lottieResource
        result = 31 * result + titleResource
        result = 31 * result + subtitleResource
        result = 31 * result + backgroundColorResource
        return result
    }

    override fun toString(): String {
        return "DashboardMenuBigRecyclableView(id=$id, lottieResource=$lottieResource, titleResource=$titleResource, subtitleResource=$subtitleResource, backgroundColorResource=$backgroundColorResource)"
    }

}
