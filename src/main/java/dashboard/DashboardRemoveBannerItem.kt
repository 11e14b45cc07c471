/*
 * A dashboard row with no data of its own, whose view type is its own layout resource.
 */
package dashboard

import app.list2.ListItem
import app.list2.ViewHolderFactory
import com.lanrirel.guida.R

class DashboardRemoveBannerItem : ListItem {

    override fun getLabel(): String = ""

    override fun getViewType(viewHolderFactory: ViewHolderFactory): Int = R.layout.item_dashboard_remove_banner

    override fun equals(other: Any?): Boolean {
        // Equality is identity only. The inherited identity hashCode stays consistent with it.
        return this === other
    }

}
